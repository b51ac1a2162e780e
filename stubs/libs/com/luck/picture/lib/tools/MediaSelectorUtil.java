// Stand-in for this app's PictureSelector helper com.luck.picture.lib.tools.MediaSelectorUtil: opens the system
// picker for images and videos instead of PictureSelector's own gallery screen.
package com.luck.picture.lib.tools;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MediaSelectorUtil {

    /**
     * The result comes back to the activity's onActivityResult with request code PictureMimeType.ofAll().
     * isCompress and selectionMedia are PictureSelector options that the system picker has no use for.
     */
    public static void selectofAll(Activity activity, int maxSelectNum, boolean isCompress,
                                   List<LocalMedia> selectionMedia) {
        PictureSelector.appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, PictureMimeType.ofAll());
    }
}
