/*
 * Stand-in for the ad mediation SDK, which is not served: why a load failed. A load fails only when the device has no active
 * network.
 */
package com.bytedance.msdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdError {
    public final int code;
    public final String message;

    private AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a load made now: null while the device has an active network. */
    public static AdError ofLoad(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new AdError(-1, "no network");
    }
}
