package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list. It has one header row, so the positions it reports to OnItemClickListener are the
 * message's index plus one.
 */
public class MessageLayout extends ListView {

    public static final int MENU_COPY = 1;
    public static final int MENU_DELETE = 2;

    private final List<MessageInfo> mMessages = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();
    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addHeaderView(new View(context), null, false);
        setAdapter(mAdapter);
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (mOnItemClickListener == null || position < 1) {
                return false;
            }
            mOnItemClickListener.onMessageLongClick(view, position, mMessages.get(position - 1));
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    public List<MessageInfo> getMessages() {
        return mMessages;
    }

    public void addMessage(MessageInfo info) {
        mMessages.add(info);
        refresh();
    }

    public void refresh() {
        mAdapter.notifyDataSetChanged();
        setSelection(mAdapter.getCount());
    }

    /** The item menu of the message at index: copy (text only) and delete. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            menu.getMenu().add(0, MENU_COPY, 0, "复制");
        }
        menu.getMenu().add(0, MENU_DELETE, 0, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == MENU_COPY) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getExtra()));
            } else {
                mMessages.remove(index);
                mAdapter.notifyDataSetChanged();
                V2TIMManager.getInstance().deleteMessages(Collections.singletonList(messageInfo.getTimMessage()), null);
            }
            return true;
        });
        menu.show();
    }

    /** The picture scaled down to about the row's width. */
    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(1, options.outWidth / 480);
        return BitmapFactory.decodeFile(path, options);
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public MessageInfo getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false);
            MessageInfo info = getItem(position);
            ImageView icon = row.findViewById(R.id.msg_icon);
            TextView content = row.findViewById(R.id.msg_content);
            ImageView image = row.findViewById(R.id.msg_image);
            ViewGroup custom = row.findViewById(R.id.msg_custom);
            // Own messages sit on the right, with the icon after the content.
            LinearLayout line = (LinearLayout) row;
            line.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            line.removeView(icon);
            line.addView(icon, info.isSelf() ? 1 : 0);
            icon.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onUserIconClick(v, position + 1, info);
                }
            });
            boolean isCustom = info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM;
            custom.removeAllViews();
            custom.setVisibility(isCustom ? View.VISIBLE : View.GONE);
            if (isCustom && mOnCustomMessageDrawListener != null) {
                mOnCustomMessageDrawListener.onDraw(custom, info);
            }
            boolean hasImage = !TextUtils.isEmpty(info.getDataPath());
            image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            if (hasImage) {
                image.setImageBitmap(decode(info.getDataPath()));
            }
            content.setVisibility(isCustom || info.getMsgType() == MessageInfo.MSG_TYPE_IMAGE ? View.GONE : View.VISIBLE);
            content.setText(info.getExtra());
            return row;
        }
    }
}
