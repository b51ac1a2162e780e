package cn.mimilive.tim_lib.chat;

import android.content.Intent;

/**
 * Lets the chat input ask its host to open a page; requestCode 1012 is the media picker.
 */
public interface StartActivityListener {

    void startActivityForResult(Intent intent, int requestCode);
}
