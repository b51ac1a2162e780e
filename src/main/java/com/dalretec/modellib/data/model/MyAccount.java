/*
 * Realm model for the pay account. Gson fills the fields from the keys named by SerializedName,
 * and UserApi writes it to Realm before handing out a detached copy. The getters and setters touch
 * only the Java fields, so edits to a detached copy do not reach the stored row by themselves.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dalretec_modellib_data_model_MyAccountRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/** The user's account (pay/myaccount.php), stored by Realm through its proxy. */
public class MyAccount extends RealmObject implements com_dalretec_modellib_data_model_MyAccountRealmProxyInterface {
    /**
     * Gson reads this from the _id key; SerializedName names the JSON key only and has no effect
     * on Realm.
     */
    @SerializedName("_id")
    private int id;
    /**
     * gold and jifen are ints, so Gson rejects fractional or non-numeric values and leaves them 0
     * when the key is missing.
     */
    @SerializedName("gold")
    private int gold;
    @SerializedName("jifen")
    private int jifen;
    /**
     * Money amounts are strings, kept exactly as sent with no rounding or parsing.
     */
    @SerializedName("minmoney")
    private String minmoney;
    @SerializedName("usemoney")
    private String usemoney;
    @SerializedName("text")
    private String text;
    @SerializedName("bound")
    private String bound;
    /**
     * A linked Realm object; copyFromRealm in UserApi copies it along with the account by default.
     */
    @SerializedName("withdraw")
    private MyAccountWithdraw withdraw;
    @SerializedName("coupon_text")
    private String couponText;
    @SerializedName("target")
    private String target;

    public MyAccount() {
        // Realm's bytecode step: a proxy takes its Realm, row and columns before its own constructor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).d();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public String getMinmoney() {
        return minmoney;
    }

    public void setMinmoney(String minmoney) {
        this.minmoney = minmoney;
    }

    public String getUsemoney() {
        return usemoney;
    }

    public void setUsemoney(String usemoney) {
        this.usemoney = usemoney;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBound() {
        return bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }

    public MyAccountWithdraw getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(MyAccountWithdraw withdraw) {
        this.withdraw = withdraw;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
