/*
 * Five counters, each an Item whose count, display number and new count arrive as strings, not
 * numbers.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 守护、关注、粉丝、动态、访客的数量（user/mygrowth.php）
 */
public class GrowthInfo {

    public Item guard;
    public Item follow;
    public Item fans;
    public Item dynamic;
    public Item visitor;

    public static class Item {
        public String count;
        @SerializedName("show_num")
        public String showNum;
        @SerializedName("new_count")
        public String newCount;
    }
}
