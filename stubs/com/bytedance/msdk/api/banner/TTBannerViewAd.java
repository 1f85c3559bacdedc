/*
 * Stand-in for the ad mediation SDK, which is not served: a banner is a plain coloured view of the slot's
 * image size, with a close button when allowed. It does not rotate.
 */
package com.bytedance.msdk.api.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTBannerViewAd extends TTBaseAd {
    private boolean allowShowCloseBtn;
    private TTAdBannerListener listener;
    private View bannerView;

    public TTBannerViewAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The interval is dropped in this stub, whereas the ad SDK uses it as the number of seconds
     * between banner rotations.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
        allowShowCloseBtn = allow;
    }

    public void setTTAdBannerListener(TTAdBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdSlot adSlot, final TTAdBannerLoadCallBack callback) {
        answerLoad(() -> {
            bannerView = createView(adSlot);
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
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
}
