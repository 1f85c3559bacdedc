/*
 * Stand-in for the ad mediation SDK, which is not served: how a video ad plays. Ads here have no video.
 */
package com.bytedance.msdk.api;

public class TTVideoOption {
    public static class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
