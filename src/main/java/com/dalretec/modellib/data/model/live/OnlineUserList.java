/*
 * Declares only the type; no fields, accessors or behaviour exist.
 */
package com.dalretec.modellib.data.model.live;

public class OnlineUserList {
}
