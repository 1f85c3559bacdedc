/*
 * Stand-in for the ad mediation SDK, which is not served: why a load failed.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
