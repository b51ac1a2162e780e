/*
 * Holds nothing: an empty class with no fields or methods.
 */
package com.dalretec.modellib.data.model.dynamic;

public class NewBlogsInfo {
}
