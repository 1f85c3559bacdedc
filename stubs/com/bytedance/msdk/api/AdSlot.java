/*
 * Stand-in for the ad mediation SDK, which is not served: what is asked of an ad. Only the image size is used here.
 */
package com.bytedance.msdk.api;

public class AdSlot {
    public final int imageWidth;
    public final int imageHeight;

    private AdSlot(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public static class Builder {
        private int imageWidth;
        private int imageHeight;

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setBannerSize(int bannerSize) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            imageWidth = width;
            imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(imageWidth, imageHeight);
        }
    }
}
