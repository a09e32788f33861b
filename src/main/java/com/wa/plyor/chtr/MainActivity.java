/*
 * Entry screen whose buttons each start an activity and then show an ad through AdManager.
 */
package com.wa.plyor.chtr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.AdManager;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

    }



    public void btn_agree(View v) {
        startActivity(new Intent(this, NumberPhone.class));
        AdManager.getInstance(this).showAd(this);
    }
    public void btn_restore(View view) {
        // Starts a new MainActivity on top of this one; a launchCount below 2 gets an
        // interstitial, and later launches go through showAd.
        startActivity(new Intent(this, MainActivity.class));
        if (AdConfig.launchCount < 2) {
            AdManager.getInstance(this).showInterstitial(this);
        } else {
            AdManager.getInstance(this).showAd(this);
        }
    }
}
