/*
 * Ad stand-in (no network, no ad service): the ad request and its builder under their decompiled
 * names. A stand-in ad serves every request alike, so the request carries nothing.
 */
package com.google.android.gms.ads;

public class c_2 {

    public static class a_2 {

        /** Adds a test device id: every stand-in ad is a test ad, so it changes nothing. */
        public a_2 b(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
