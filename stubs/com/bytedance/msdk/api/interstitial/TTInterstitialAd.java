/*
 * Stand-in for the ad mediation SDK, which is not served: an interstitial is a plain coloured view of the
 * slot's image size in a dialog. It is ready from its load until it is shown.
 */
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private AdSlot adSlot;
    private boolean ready;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(final AdSlot adSlot, final TTInterstitialAdLoadCallback callback) {
        answerLoad(() -> {
            this.adSlot = adSlot;
            ready = true;
            callback.onInterstitialLoad();
        }, callback::onInterstitialLoadFail);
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
}
