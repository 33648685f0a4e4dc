/*
 * Ad stand-in (no network, no ad service): the ads initialiser under its real name. There is
 * no service to start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Initialises ads for the app with the given id. */
    public static void initialize(Context context, String id) {
    }
}
