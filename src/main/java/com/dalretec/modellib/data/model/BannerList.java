/*
 * Wraps the banner entries; DEFAULT is built without data, so its getList returns null.
 */
package com.dalretec.modellib.data.model;

import java.util.List;

public class BannerList {

    /** 加载失败时使用的空列表 */
    public static final BannerList DEFAULT = new BannerList();

    private List<BannerItem> list;

    public List<BannerItem> getList() {
        return list;
    }
}
