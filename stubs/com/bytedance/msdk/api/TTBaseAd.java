/*
 * Stand-in for the ad mediation SDK, which is not served: what its banner and interstitial share.
 * A load is answered on the main looper, and fails only when the device has no active network.
 */
package com.bytedance.msdk.api;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public abstract class TTBaseAd {
    protected final Activity activity;
    private final String adUnitId;

    protected TTBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void answerLoad(Runnable onLoad, Consumer<AdError> onFail) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(online ? onLoad : () -> onFail.accept(new AdError(-1, "no network")));
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
