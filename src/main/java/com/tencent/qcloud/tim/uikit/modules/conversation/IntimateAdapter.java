/*
 * Binds each IntimateInfo to one row of the conversation_adapter layout for a BaseQuickAdapter
 * list. convert rebuilds the row's strip of badge icons from item.icons, shows or hides an unread
 * badge, and fills the nickname, avatar, last message, formatted time and intimacy score. Numeric
 * fields arrive as strings and are parsed on every bind, so unread, time, the icon sizes and any
 * non-null intimacy must hold integer text or the bind throws NumberFormatException. Taps on the
 * avatar go through the adapter's child-click mechanism.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.utils.ImageLoaderUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.IntimateInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;

public class IntimateAdapter extends BaseQuickAdapter<IntimateInfo, BaseViewHolder> {

    public IntimateAdapter() {
        super(R.layout.conversation_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntimateInfo item) {
        if (item !=null){
            ImageView icon = helper.getView(R.id.conversation_icon);
            TextView title = helper.getView(R.id.conversation_title);
            LinearLayout icons = helper.getView(R.id.line_icons);
            TextView unread = helper.getView(R.id.conversation_unread);
            // Row views are recycled, so icons added for an earlier item are removed first;
            // without this, icons from several items would pile up in one row.
            icons.removeAllViews();
            if (item.icons != null){
                for (int i = 0;i<item.icons.size();i++){
                    IconInfo info = item.icons.get(i);
                    if (info !=null) {
                        // Worked example for the width on the next line: width "30" and height
                        // "15" give w = dp2px(14)*30/15, twice the 14dp height. Multiplying before
                        // dividing keeps the loss from integer truncation small. A height of "0"
                        // throws ArithmeticException.
                        ImageView image = new ImageView(icons.getContext());
                        // scale the icon to a height of 14dp, keeping its aspect ratio
                        int w = ScreenUtil.dp2px(14) * Integer.parseInt(info.width)/Integer.parseInt(info.height);
                        int h = ScreenUtil.dp2px(14);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,h);
                        params.rightMargin = ScreenUtil.dp2px(5);
                        image.setLayoutParams(params);
                        // Backslashes are stripped from the URL before loading, so "a\/b.png"
                        // becomes "a/b.png".
                        ImageLoaderUtil.getInstance().loadImage(info.url.replace("\\",""), image);
                        icons.addView(image);
                    }
                }
            }
            // Badge cases: "0" hides it, "5" shows 5, and "150" shows 99+.
            if (Integer.parseInt(item.unread) > 0){
                unread.setVisibility(View.VISIBLE);
                if (Integer.parseInt(item.unread)>99){
                    unread.setText("99+");
                }else {
                    unread.setText(item.unread);
                }
            }else {
                unread.setVisibility(View.GONE);
            }
            title.setText(item.nickname);
            ImageLoaderUtil.getInstance().loadImage(item.avatar, icon);
            // item.time is in seconds and is multiplied by 1000 to get the milliseconds Date
            // expects. The score text falls back to 0 when intimacy is null, and the intimacy view
            // is shown only for a value above 0.
            helper.setText(R.id.conversation_last_msg, item.lastMsg)
                    .setText(R.id.conversation_time, DateTimeUtil.getTimeFormatText(new Date(Long.parseLong(item.time)*1000)))
                    .setText(R.id.intimacy_ic, icons.getContext().getString(R.string.msglist_guard_score, item.intimacy != null ? Integer.parseInt(item.intimacy) : 0))
                    .setVisible(R.id.intimacy,item.intimacy !=null && Integer.parseInt(item.intimacy) > 0);
            // Registers the avatar as a clickable child; the tap is delivered to any child-click
            // listener the owner sets on this adapter.
            helper.addOnClickListener(R.id.conversation_icon);
        }
    }
}
