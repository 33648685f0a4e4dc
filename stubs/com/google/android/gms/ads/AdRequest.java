/*
 * Ad stand-in (no network, no ad service): the ad request and its builder under their real
 * names. A stand-in ad serves every request alike, so the request carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /** Adds a test device id: every stand-in ad is a test ad, so it changes nothing. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
