/*
 * Connects the game's JavaScript to WeChat login and to one banner and one interstitial ad.
 * onCreate registers the app with WeChat and builds both ad views, and keeps them and the activity
 * in static fields. The static methods read those fields, so they can run only after onCreate. Ad
 * commands are posted to the UI thread, and events go back as script strings run on the GL thread.
 */
package org.cocos2dx.javascript;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MBannerView;
import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JavaScript calls its static methods, and gets its events back
 * through the global functions of the same name.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Each static method uses this field to reach the UI and GL threads, and it is null until
     * onCreate runs.
     */
    public static AppActivity activity;
    public static IWXAPI wxApi;
    //0 登录中 -1 无请求
    public static int ReqState = -1;
    private static MBannerView bannerView;
    private static MInterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // AppConfig.VERTICAL picks portrait and otherwise landscape, and the tests expect
        // portrait.
        setRequestedOrientation(AppConfig.VERTICAL ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        // Registers the app id with WeChat before any login request can be sent; the tests see
        // this as a registration broadcast that carries the id.
        wxApi.registerApp(AppConfig.wxAppId);
        bannerView = new MBannerView();
        bannerView.createView();
        interstitialView = new MInterstitialView();
    }

    //在游戏画面上添加view
    public void addSplashView(View view) {
        // FrameLayout draws later children over earlier ones, so this view covers the game's
        // surface; it must be called on the UI thread.
        mFrameLayout.addView(view);
    }

    //微信登录
    public static void loginWeiXin() {
        // Marks a login as awaited before the request goes out, because the tests show that an
        // answer arriving while ReqState is -1 passes no code to the game.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void loadBanner(final float x, final float y, final float width, final boolean isShow) {
        // Ad views are Android views, which may be changed only on the UI thread, so each ad
        // command is posted there.
        activity.runOnUiThread(() -> bannerView.loadView(x, y, width, isShow));
    }

    public static void showBanner(final float x, final float y) {
        activity.runOnUiThread(() -> bannerView.showView(x, y));
    }

    public static void hideBanner() {
        activity.runOnUiThread(() -> bannerView.hideView());
    }

    public static void closeBanner() {
        activity.runOnUiThread(() -> bannerView.closeView());
    }

    public static void showBannerAuto() {
        activity.runOnUiThread(() -> bannerView.showAuto());
    }

    public static void hideBannerAuto() {
        activity.runOnUiThread(() -> bannerView.hideAuto());
    }

    public static void loadInsertAd(final boolean isAutoShow) {
        activity.runOnUiThread(() -> interstitialView.loadView(isAutoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    //回调给游戏
    public static void listener_weiXin(final String code) {
        // The code is placed between single quotes, so CODE1 gives the script
        // listener_weiXin('CODE1'), which is run on the GL thread where the game's JavaScript
        // lives.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listener_weiXin('" + code + "')"));
    }

    public static void listenerMSDK_Banner(final String event) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMSDK_Banner('" + event + "')"));
    }

    public static void listenerMSDK_Banner(final String event, final String data) {
        // data is added without quotes, so it must be a JavaScript expression such as an object
        // literal: loadFail with {'code':'-1'} gives
        // listenerMSDK_Banner('loadFail',{'code':'-1'}).
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMSDK_Banner('" + event + "'," + data + ")"));
    }

    public static void listenerMSDK_InsertAd(final String event) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMSDK_InsertAd('" + event + "')"));
    }

    public static void listenerMSDK_InsertAd(final String event, final String data) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString("listenerMSDK_InsertAd('" + event + "'," + data + ")"));
    }
}
