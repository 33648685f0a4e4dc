/*
 * Ad stand-in (no network, no ad service): the interstitial ad under its decompiled name. A load
 * succeeds at once; showing a loaded ad uses it up and reports its close to the listener, posted on
 * the main thread as a real close comes later.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private a_2 listener = new a_2();

    public g(Context context) {
    }

    /** Sets the ad unit id: there is no ad server to ask, so it is not kept. */
    public void a(String adUnitId) {
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        loaded = true;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.c();
            }
        });
    }
}
