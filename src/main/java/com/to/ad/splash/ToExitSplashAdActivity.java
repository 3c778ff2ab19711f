package com.to.ad.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash shown when the user leaves the app; it wears the same start-page background as the
 * cold-start splash, which ToSplashAdActivity records here.
 */
public class ToExitSplashAdActivity extends AppCompatActivity {

    public static int splashBackgroundRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (splashBackgroundRes != 0) {
            getWindow().setBackgroundDrawableResource(splashBackgroundRes);
        }
    }
}
