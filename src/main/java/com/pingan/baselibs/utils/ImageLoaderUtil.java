package com.pingan.baselibs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretec.modellib.net.ApiClient;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images through the app's HTTP client: fetched off the main thread, set on it.
 */
public class ImageLoaderUtil {

    private interface OnBitmap {
        void onBitmap(Bitmap bitmap);
    }

    private static final ImageLoaderUtil INSTANCE = new ImageLoaderUtil();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ImageLoaderUtil getInstance() {
        return INSTANCE;
    }

    public void loadImage(String url, ImageView view) {
        load(url, view::setImageBitmap);
    }

    /** @param radius corner radius in dp */
    public void loadRoundImage(String url, ImageView view, int radius) {
        load(url, bitmap -> view.setImageBitmap(round(bitmap, ScreenUtil.dp2px(radius))));
    }

    /** Puts the image left of the text, scaled to a height of heightDp. */
    public void loadTextViewDrawable(String url, TextView view, int heightDp) {
        load(url, bitmap -> {
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
            int h = ScreenUtil.dp2px(heightDp);
            drawable.setBounds(0, 0, h * bitmap.getWidth() / Math.max(1, bitmap.getHeight()), h);
            view.setCompoundDrawables(drawable, null, null, null);
        });
    }

    private void load(String url, OnBitmap target) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            try (Response response = ApiClient.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                byte[] bytes = response.isSuccessful() && response.body() != null ? response.body().bytes() : null;
                Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    main.post(() -> target.onBitmap(bitmap));
                }
            } catch (Exception e) {
                Log.w("ImageLoaderUtil", url + ": " + e);
            }
        });
    }

    private static Bitmap round(Bitmap source, float radius) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return out;
    }
}
