/*
 * A process-wide singleton that passes text to one registered AddText listener. setaddText stores
 * the listener, addText forwards any non-null text to it, and clear drops it, so later addText
 * calls do nothing until a new listener is set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.againmsg;

import com.zenvolix.apppublicmodule.anim.gift.GiftAnimManager;

public class AgainSendMsg {

    private AddText addText;
    private static AgainSendMsg instance;

    public static AgainSendMsg getInstance() {
        if (instance == null) {
            // The lock is taken on GiftAnimManager's class object. The second null check inside
            // the lock stops a thread that lost the race from creating another instance.
            synchronized (GiftAnimManager.class) {
                if (instance == null) {
                    instance = new AgainSendMsg();
                }
            }
        }
        return instance;
    }

    public interface AddText {
        void addText(String txt);
    }

    public void setaddText(AddText addtext) {
        this.addText = addtext;
    }

    public void addText(String txt) {
        if (txt == null) {
            return;
        }
        if (addText != null){
            addText.addText(txt);
        }
    }

    public void clear(){
        if (addText != null){
            addText = null;
        }
    }
}
