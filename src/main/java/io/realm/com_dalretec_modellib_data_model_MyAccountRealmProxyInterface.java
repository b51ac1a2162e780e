/*
 * Declares getter and setter pairs for ten MyAccount fields: id, gold and jifen as ints; minmoney,
 * usemoney, text, bound, couponText and target as strings; and withdraw as a MyAccountWithdraw
 * reference.
 */
package io.realm;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

/** The accessors of MyAccount that its proxy overrides (Realm's generated RealmProxyInterface). */
public interface com_dalretec_modellib_data_model_MyAccountRealmProxyInterface {
    int getId();

    void setId(int value);

    int getGold();

    void setGold(int value);

    int getJifen();

    void setJifen(int value);

    String getMinmoney();

    void setMinmoney(String value);

    String getUsemoney();

    void setUsemoney(String value);

    String getText();

    void setText(String value);

    String getBound();

    void setBound(String value);

    /**
     * The only accessor pair whose type is another model class rather than an int or String.
     */
    MyAccountWithdraw getWithdraw();

    void setWithdraw(MyAccountWithdraw value);

    String getCouponText();

    void setCouponText(String value);

    String getTarget();

    void setTarget(String value);
}
