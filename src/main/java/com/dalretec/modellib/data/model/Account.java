/*
 * Gson-mapped init payload: the user id and signature, two numeric Config blocks, and VIP entries
 * keyed by string.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 账号与初始化配置（sys/init.php）
 */
public class Account {

    private String userid;
    private String usersig;
    private Config role;
    @SerializedName("task_config")
    private Config taskConfig;
    @SerializedName("vip_config")
    private Map<String, VipInfo> vipConfig;

    public String getUserid() {
        return userid;
    }

    public String getUsersig() {
        return usersig;
    }

    public Config getRole() {
        return role;
    }

    public Config getTaskConfig() {
        return taskConfig;
    }

    public Map<String, VipInfo> getVipConfig() {
        return vipConfig;
    }

    /**
     * Shared shape for role and task_config: a single int value, 0 when the JSON omits it.
     */
    public static class Config {
        private int value;

        public int getValue() {
            return value;
        }
    }
}
