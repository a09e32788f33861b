package com.facebook.ads;

/**
 * Stand-in for the ads SDK's banner sizes; it shows no ad.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
