/*
 * Shows the final screen: a banner ad in banner_container and a button whose visibility follows a
 * static flag. configApp sets that flag, opens Loading and shows an ad, so any Fin reached later
 * through Loading shows the button.
 */
package com.wa.plyor.chtr;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.AdConfig;
import app.ads.AdManager;

public class Fin extends AppCompatActivity {

    public FrameLayout adContainer;
    public LinearLayout bannerContainer;
    public AdView adView;
    //angry button visible
    public static int angryButtonVisible = 0;
    public Button angryButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin);

        //fb banner
        adContainer = findViewById(R.id.adView);
        bannerContainer=findViewById(R.id.banner_container);
        angryButton=findViewById(R.id.angry_btn4);
        // Make sure the shared ad manager exists before the banner is shown
        AdManager.getInstance(this);
        bannerContainer.setVisibility(View.VISIBLE);
        // A new banner is created and loaded on each onCreate and released in onDestroy.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();
        // Any value other than 1 hides the button but keeps its layout space, because INVISIBLE is
        // used rather than GONE.
        if(Fin.angryButtonVisible==1){
            angryButton.setVisibility(View.VISIBLE);
        }
        else{
            angryButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns adView, so it is non-null here; it is released before the
        // activity tears down.
        adView.destroy();
        super.onDestroy();
    }

    public void btn_go(View view)
    {
        try {
            // The market: scheme needs an app that handles it. If none does, the https page opens
            // instead, and a failure there is not caught.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
        }
    }

    public void configApp(View view) {
        Fin.angryButtonVisible=1;
        startActivity(new Intent(this, Loading.class));
        // A launchCount of 0 or 1 shows an interstitial; 2 or more goes through showAd.
        if (AdConfig.launchCount < 2) {
            AdManager.getInstance(this).showInterstitial(this);
        } else {
            AdManager.getInstance(this).showAd(this);
        }
    }


}
