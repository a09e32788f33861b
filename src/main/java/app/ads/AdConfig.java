package app.ads;

/**
 * Ad settings shared by the screens and AdManager.
 */
public class AdConfig {

    /** Interstitials shown in this process; from 2 on the screens call showAd instead. */
    public static int launchCount = 0;

    public static final String INTERSTITIAL_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
}
