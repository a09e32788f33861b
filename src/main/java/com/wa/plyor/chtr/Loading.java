/*
 * Shows a loading layout, then opens Fin after a fixed six-second delay.
 */
package com.wa.plyor.chtr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class Loading extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loadingw);

        // Nothing cancels this post, so Fin still opens after 6000 ms even if the user leaves.
        // Loading is not finished and stays in the back stack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent=new Intent(Loading.this,Fin.class);
                        startActivity(intent);
                    }
                });
            }
        },1000*6);
    }
}
