package com.cynolin.yr.activity;

import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.cynolin.yr.R;

/**
 * One interstitial is shared through static fields by every caller in the process.
 */
public class InterstitialAdHelper {
    public static int interstitialCount;
    public static g interstitialAd;

    public static void loadInterstitial(Context context) {
        interstitialAd = new g(context);
        interstitialAd.a(context.getString(R.string.INTRESTITIAL_AD_PUB_ID));
         c_2 adRequest = new c_2.a_2().b("YOUR_TEST_DEVICE_ID").a();
        interstitialAd.a(adRequest);
        interstitialAd.a(new com.google.android.gms.ads.a_2());
    }

    /**
     * loadInterstitial must run first, because interstitialAd is used here without a null check.
     */
    public static void show(Context context) {
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
        // Load the next interstitial once this one is closed
        interstitialAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void c() {
                c_2 adRequest = new c_2.a_2().a();
                interstitialAd.a(adRequest);
            }
        });
    }

}
