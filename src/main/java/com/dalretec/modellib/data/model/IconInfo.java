/*
 * Icon image address with width and height kept as strings.
 */
package com.dalretec.modellib.data.model;

public class IconInfo {

    public String url;
    public String width;
    public String height;
}
