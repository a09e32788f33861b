package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad: no network and no ad content. loadAd() makes it
 * ready, and show() uses it up.
 */
public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }
}
