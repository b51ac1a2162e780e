/*
 * Report options as id and text pairs, with a fixed set of five built into the code.
 */
package com.dalretec.modellib.data.model;

import java.util.Arrays;
import java.util.List;

/**
 * 举报原因，id 作为 nearby/report.php 的 type 发送
 */
public class ReportReason {

    public int id;
    public String text;

    public ReportReason(int id, String text) {
        this.id = id;
        this.text = text;
    }

    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw.
     */
    public static List<ReportReason> getReasons() {
        return Arrays.asList(new ReportReason(1, "色情低俗"), new ReportReason(2, "广告骚扰"),
                new ReportReason(3, "政治敏感"), new ReportReason(4, "欺诈骗钱"), new ReportReason(5, "其他"));
    }

    /**
     * Anything that renders the object through toString shows the reason text.
     */
    @Override
    public String toString() {
        return text;
    }
}
