// Stand-in for Banner 1.x's OnBannerListener (com.youth.banner:banner 1.x, not served by a registry): told which
// image of the banner was tapped, counted from 0 in the order of setImages.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
