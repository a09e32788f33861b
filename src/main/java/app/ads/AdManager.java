package app.ads;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.InterstitialAd;

import ads.user.verify.core.AdsState;

/**
 * The process's one ad manager: it keeps a full-screen ad prepared and shows it, unless
 * AdsState.level is 10.
 */
public class AdManager {

    private static AdManager instance;

    private final Context context;
    private InterstitialAd interstitialAd;

    private AdManager(Context context) {
        this.context = context;
        prepare();
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Shows the full-screen ad and counts it in AdConfig.launchCount. */
    public void showInterstitial(Activity activity) {
        if (show()) {
            AdConfig.launchCount++;
        }
    }

    /** Shows the full-screen ad without counting it. */
    public void showAd(Activity activity) {
        show();
    }

    private boolean show() {
        if (AdsState.level == 10) {
            return false;
        }
        boolean shown = interstitialAd.isAdLoaded() && interstitialAd.show();
        prepare();
        return shown;
    }

    private void prepare() {
        interstitialAd = new InterstitialAd(context, AdConfig.INTERSTITIAL_PLACEMENT_ID);
        interstitialAd.loadAd();
    }
}
