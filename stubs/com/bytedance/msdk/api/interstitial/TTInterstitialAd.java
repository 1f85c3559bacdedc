/*
 * Stand-in for the ad mediation SDK, which is not served: an interstitial is a plain coloured view of the
 * slot's image size in a dialog. It answers its load on the main looper and is ready from its
 * load until it is shown.
 */
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTInterstitialAd {
    private final Activity activity;
    private final String adUnitId;
    private AdSlot adSlot;
    private boolean ready;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(final AdSlot adSlot, final TTInterstitialAdLoadCallback callback) {
        final AdError error = AdError.ofLoad(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onInterstitialLoadFail(error);
                return;
            }
            this.adSlot = adSlot;
            ready = true;
            callback.onInterstitialLoad();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(3, 169, 244));
        view.setOnClickListener(v -> listener.onInterstitialAdClick());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view, new ViewGroup.LayoutParams(adSlot.imageWidth, adSlot.imageHeight));
        dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
        dialog.show();
        listener.onInterstitialShow();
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
