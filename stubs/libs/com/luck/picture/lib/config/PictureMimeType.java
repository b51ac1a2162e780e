// Stand-in for PictureSelector's com.luck.picture.lib.config.PictureMimeType (the members this app calls).
package com.luck.picture.lib.config;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.Locale;

public class PictureMimeType {

    /** PictureConfig.TYPE_ALL; also the request code of MediaSelectorUtil.selectofAll. */
    public static int ofAll() {
        return 0;
    }

    public static String fileToType(File file) {
        String name = file == null ? "" : file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".avi") || name.endsWith(".mov")
                || name.endsWith(".mkv") || name.endsWith(".webm")) {
            return "video/mp4";
        }
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".gif")) {
            return "image/gif";
        }
        if (name.endsWith(".webp")) {
            return "image/webp";
        }
        return "image/jpeg";
    }

    /** The first frame of a local video, or null when it can't be read. */
    public static Bitmap getLocalVideoFirstPic(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
