package com.tencent.qcloud.tim.uikit.utils;

import android.graphics.Bitmap;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Writes the bitmap as a PNG under the app's files dir in the folder dir and returns its path; null when
     * there is no bitmap or it can't be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(TUIKit.getAppContext().getFilesDir(), dir);
        folder.mkdirs();
        File file = new File(folder, "pic_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
