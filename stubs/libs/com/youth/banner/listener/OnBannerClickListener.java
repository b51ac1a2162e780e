// Stand-in for com.youth.banner's OnBannerClickListener (positions numbered from 1).
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
