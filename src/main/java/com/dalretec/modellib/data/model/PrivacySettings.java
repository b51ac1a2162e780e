/*
 * Holds one int, dndMode, bound to the msgaccept key; Gson ignores any other keys in the payload.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 隐私设置。免打扰读自 msgaccept：setPrivacy 把同一个值写入 msgaccept 与 callaccept。
 */
public class PrivacySettings {

    @SerializedName("msgaccept")
    private int dndMode;

    public int getDndMode() {
        return dndMode;
    }

    public void setDndMode(int dndMode) {
        this.dndMode = dndMode;
    }
}
