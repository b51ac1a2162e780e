/*
 * Singleton holding the VIP config map set from server data; lookups return null before
 * setVipConfig runs or for an unknown key.
 */
package com.dalretec.modellib.util;

import com.dalretec.modellib.data.model.VipInfo;

import java.util.Map;

/**
 * 服务器下发的配置（VIP 徽章等）
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private volatile Map<String, VipInfo> vipConfig;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setVipConfig(Map<String, VipInfo> vipConfig) {
        this.vipConfig = vipConfig;
    }

    /**
     * @param key 例如 "vip_3_big"；没有此项时返回 null
     */
    public VipInfo getVipInfo(String key) {
        // One read of the volatile field, so a concurrent replacement cannot null it between the
        // check and get.
        Map<String, VipInfo> config = vipConfig;
        return config == null ? null : config.get(key);
    }
}
