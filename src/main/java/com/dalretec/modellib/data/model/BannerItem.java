/*
 * One banner entry holding an image string and a target string, both read-only.
 */
package com.dalretec.modellib.data.model;

public class BannerItem {

    private String image;
    private String target;

    public String getImage() {
        return image;
    }

    public String getTarget() {
        return target;
    }
}
