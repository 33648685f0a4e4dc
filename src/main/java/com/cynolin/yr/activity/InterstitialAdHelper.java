/*
 * Keeps one interstitial ad in a static field: loadInterstitial creates it for a context, sets its
 * unit id from a string resource and requests an ad, and show displays it if loaded, then sets a
 * listener that requests the next ad into the same instance once it is closed. show dereferences
 * the field, so loadInterstitial must run first.
 */
package com.cynolin.yr.activity;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cynolin.yr.R;

public class InterstitialAdHelper {
    public static int interstitialCount;
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.INTRESTITIAL_AD_PUB_ID));
         AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener());
    }

    public static void show(Context context) {
        // An ad that has not finished loading is skipped silently, yet the reload listener below
        // is still installed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // Load the next interstitial once this one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });
    }

}
