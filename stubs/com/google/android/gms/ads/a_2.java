/*
 * Ad stand-in (no network, no ad service): the ad listener under its decompiled name.
 */
package com.google.android.gms.ads;

public class a_2 {

    /** An ad has loaded. */
    public void a() {
    }

    /** An interstitial has closed. */
    public void c() {
    }
}
