/*
 * Stand-in for the ad mediation SDK, which is not served: a banner is a plain coloured view of the slot's
 * image size, with a close button when allowed. It answers on the main looper and does not
 * rotate.
 */
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

public class TTBannerViewAd {
    private final Activity activity;
    private final String adUnitId;
    private boolean allowShowCloseBtn;
    private TTAdBannerListener listener;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowShowCloseBtn = allow;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdSlot adSlot, final TTAdBannerLoadCallBack callback) {
        final AdError error = AdError.ofLoad(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
                return;
            }
            bannerView = createView(adSlot);
            callback.onAdLoaded();
        });
    }

    private View createView(AdSlot adSlot) {
        FrameLayout view = new FrameLayout(activity) {
            private boolean shown;

            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                super.onVisibilityChanged(changedView, visibility);
                post(() -> {
                    if (!shown && isShown()) {
                        shown = true;
                        listener.onAdShow();
                    }
                });
            }
        };
        view.setLayoutParams(new FrameLayout.LayoutParams(adSlot.imageWidth, adSlot.imageHeight));
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setOnClickListener(v -> listener.onAdClicked());
        if (allowShowCloseBtn) {
            Button close = new Button(activity);
            close.setText("Close");
            close.setBackgroundColor(Color.DKGRAY);
            close.setTextColor(Color.WHITE);
            close.setOnClickListener(v -> listener.onAdClosed());
            view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        }
        return view;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        bannerView = null;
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
