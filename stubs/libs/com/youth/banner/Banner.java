// Stand-in for com.youth.banner.Banner: a plain row of its images, drawn by the ImageLoader
// given; a click on image i is reported to the OnBannerClickListener as position i + 1.
// No paging, auto play or indicator; the indicator's gravity and style are taken and ignored.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {

    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int position = i + 1;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), view);
            }
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }
}
