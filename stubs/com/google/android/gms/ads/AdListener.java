/*
 * Ad stand-in (no network, no ad service): the ad listener under its real name.
 */
package com.google.android.gms.ads;

public class AdListener {

    /** An ad has loaded. */
    public void onAdLoaded() {
    }

    /** An interstitial has closed. */
    public void onAdClosed() {
    }
}
