/*
 * Wraps the list of IntimateInfo rows; null when the key is missing.
 */
package com.dalretec.modellib.data.model;

import java.util.List;

public class QingmiList {

    public List<IntimateInfo> list;
}
