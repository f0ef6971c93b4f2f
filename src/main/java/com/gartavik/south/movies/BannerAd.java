package com.gartavik.south.movies;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad network's banner: the ad network can't be had here, so this shows no ad and leaves the
 * banner slot as the layout has it.
 */
public class BannerAd {

    public BannerAd(Activity activity, View bannerView) {
    }

    public void loadAd() {
    }

    public void loadAd1() {
    }
}
