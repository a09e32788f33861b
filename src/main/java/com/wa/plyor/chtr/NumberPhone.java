/*
 * Phone-number screen that loads a banner the same way Fin does and lets a CountryCodePicker open
 * its country dialog. Verifying opens Loading and going back opens MainActivity, each followed by
 * an ad.
 */
package com.wa.plyor.chtr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.hbb20.CountryCodePicker;

import app.ads.AdManager;

public class NumberPhone extends AppCompatActivity {
    public FrameLayout adContainer;
    public LinearLayout bannerContainer;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_number_phone);

        // fb banner
        adContainer = findViewById(R.id.adView);
        bannerContainer=findViewById(R.id.banner_container);
        // Make sure the shared ad manager exists before the banner is shown
        AdManager.getInstance(this);
        bannerContainer.setVisibility(View.VISIBLE);
        // Created and loaded on each onCreate; onDestroy releases it.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    //btn-verification
    public void verfiy_Number(View view)
    {
        // No number is read here; the tap only opens Loading and then shows an ad.
        startActivity(new Intent(this, Loading.class));
        AdManager.getInstance(this).showAd(this);
    }

    //picker
    public void onCountryPickerClick(View view) {
        ((CountryCodePicker) view).launchCountrySelectionDialog();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays in the stack and a new
        // MainActivity is pushed on top.
        startActivity(new Intent(this, MainActivity.class));
        AdManager.getInstance(this).showAd(this);
    }
    public void info_footer(View view) {
        // Only shows an ad; the tap does nothing else.
        AdManager.getInstance(this).showAd(this);
    }


}
