/*
 * Declares only the type; no fields, accessors or behaviour exist.
 */
package com.dalretec.modellib.data.model;

public class LoginResult {
}
