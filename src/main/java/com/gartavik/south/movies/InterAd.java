package com.gartavik.south.movies;

import android.app.Activity;

/**
 * Stand-in for the ad network's interstitial: the ad network can't be had here, so this shows no ad.
 */
public class InterAd {

    public InterAd(Activity activity, int count) {
    }

    public void InterAdShow(Object listener) {
    }

    public void InterAdShow1(Object listener) {
    }
}
