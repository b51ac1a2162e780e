/*
 * A VIP entry with one url string, the value type of ConfigManager's map.
 */
package com.dalretec.modellib.data.model;

public class VipInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
