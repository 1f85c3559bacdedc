/*
 * Manages one banner ad from the mediation SDK inside a full-screen RelativeLayout layered over
 * the game view. createView must run first, because closeView, showView, hideView and the load
 * callbacks all use that container. loadView stores position, derived size and the auto-show flag,
 * destroys any current banner, then loads a new one at once or after the SDK config arrives. On
 * success the banner is placed at the stored position and the container is shown or hidden. Load
 * results, shows, clicks and closes go to AppActivity.listenerMSDK_Banner as strings, some with a
 * single-quoted JSON-like payload.
 */
package org.cocos2dx.javascript.ad;

import android.graphics.PixelFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.banner.TTAdBannerListener;
import com.bytedance.msdk.api.banner.TTAdBannerLoadCallBack;
import com.bytedance.msdk.api.banner.TTBannerViewAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.UIUtils;

public class MBannerView {

	/**
	 * This is set as soon as loadBannerAd starts a request, before the request completes, and
	 * closeView clears it. showView and hideView act only while it is non-null.
	 */
	private TTBannerViewAd mTTBannerViewAd = null;
	/**
	 * This is the loaded banner view, kept so showView can move it later. It is null until a load
	 * returns a view.
	 */
	private View slotView = null;
	private RelativeLayout mExpressContainer;
	private boolean autoShow = true;
	/**
	 * The value -999 is the sentinel that showView reads as "keep the stored position".
	 */
	private float showX = -999,showY = -999;
	/**
	 * loadView overwrites these before every load, because loads start only from loadView.
	 */
	private int showWidth = 600;
	private int showHeight = 150;

	public void createView() {
		// The container fills the parent, and the banner inside it is positioned with setX and
		// setY rather than by layout rules.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		mExpressContainer = new RelativeLayout(AppActivity.activity);
		mExpressContainer.setLayoutParams(lp);
		AppActivity.activity.addSplashView(mExpressContainer);
		AppActivity.activity.getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
		AppActivity.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		TTMediationAdSdk.requestPermissionIfNecessary(AppActivity.activity);
	}
	public void loadView(float x,float y,float width,boolean isShow){
		autoShow=isShow;
		showX=x;
		showY=y;
		//调整下长宽大小
		float tmpHeight=width/AppConfig.ABannerWidth*AppConfig.ABannerHeight;
		Log.e(AppConfig.TAG,"调用加载banner广告 "+width+"  "+tmpHeight);
		showWidth=(int)width;
		showHeight=(int)(tmpHeight);
		// Any previous banner is destroyed and the container cleared before the new request. This
		// dereferences mExpressContainer, so createView must already have run.
		closeView();
		loadAdWithCallback();
	}
	//销毁
	public void closeView() {
		Log.e(AppConfig.TAG,"销毁 banner");
		//销毁
		if (mTTBannerViewAd != null) {
			mTTBannerViewAd.destroy();
			mTTBannerViewAd=null;
		}
		slotView = null;
		mExpressContainer.removeAllViews();
	}

	//显示
	public void showView(float x,float y){
		//先判断是否存在
		if (mTTBannerViewAd != null){
			// If either coordinate is -999, the stored position is kept and the banner is not
			// moved.
			if(x!=-999&&y!=-999){
				this.showX=x;
				this.showY=y;
				//修改位置
				if (slotView != null) {
					slotView.setX(UIUtils.dip2px(AppActivity.activity,showX));
					slotView.setY(UIUtils.dip2px(AppActivity.activity,showY));
				}
			}
			// Visibility is toggled on the whole container, not on the banner view itself.
			mExpressContainer.setVisibility(View.VISIBLE);
			Log.e(AppConfig.TAG,"显示 banner");
		}else{
			Log.e(AppConfig.TAG,"显示 banner 不存在");
		}
	}

	//隐藏
	public void hideView(){
		//先判断是否存在
		if (mTTBannerViewAd != null){
			mExpressContainer.setVisibility(View.GONE);
			Log.e(AppConfig.TAG,"隐藏 banner");
		}else{
			Log.e(AppConfig.TAG,"隐藏 banner 不存在");
		}
	}
	//自动显示
	public void showAuto() {
		// autoShow is read only when a load completes, so this affects a load still pending or the
		// next one.
		autoShow=true;
	}

	//不自动显示
	public void hideAuto() {
		autoShow=false;
	}

	//config配置加载完成后加载广告
	private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
		@Override
		public void configLoad() {
			Log.e(AppConfig.TAG, "Banner load ad 在config 回调中加载广告");
			loadBannerAd();
		}
	};

	private void loadAdWithCallback() {
		if (TTMediationAdSdk.configLoadSuccess()) {
			Log.e(AppConfig.TAG, "Banner load ad 当前config配置存在，直接加载广告");
			loadBannerAd();
		} else {
			Log.e(AppConfig.TAG, "Banner load ad 当前config配置不存在，正在请求config配置....");
			TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
		}
	}

	TTAdBannerListener ttAdBannerListener=new TTAdBannerListener() {

		@Override
		public void onAdOpened() {
			Log.d(AppConfig.TAG, "banner onAdOpened");
		}

		@Override
		public void onAdLeftApplication() {
			Log.d(AppConfig.TAG, "banner onAdLeftApplication");
		}

		@Override
		public void onAdClosed() {
			Log.d(AppConfig.TAG, "banner onAdClosed");
			// The close button destroys the banner, so showing it again needs a new loadView.
			closeView();
			//广告关闭的回调
			AppActivity.listenerMSDK_Banner("close");
		}

		@Override
		public void onAdClicked() {
			Log.d(AppConfig.TAG, "banner onAdClicked");
			//广告点击的回调
			AppActivity.listenerMSDK_Banner("click");
		}

		@Override
		public void onAdShow() {
			Log.d(AppConfig.TAG, "banner onAdShow");
			//广告展示的回调
			AppActivity.listenerMSDK_Banner("show");
		}
	};

	private void loadBannerAd() {
		// Each load creates a new ad object, because loadView has already destroyed the previous
		// one through closeView.
		mTTBannerViewAd = new TTBannerViewAd(AppActivity.activity, AppConfig.ABannerID);
		//设置广告轮播时间
		mTTBannerViewAd.setRefreshTime(30);
		//设置允许显示关闭按钮
		mTTBannerViewAd.setAllowShowCloseBtn(true);
		//设置ad展示的监听器。
		mTTBannerViewAd.setTTAdBannerListener(ttAdBannerListener);
		// The requested image size comes from the dimensions loadView derived from the caller's
		// width.
		AdSlot adSlot = new AdSlot.Builder()
				.setAdStyleType(1)
				.setBannerSize(6)
				.setImageAdSize(showWidth,showHeight)
				.build();

		mTTBannerViewAd.loadAd(adSlot, new TTAdBannerLoadCallBack() {
			@Override
			public void onAdFailedToLoad(AdError adError) {
				Log.e(AppConfig.TAG, "Banner load banner ad error : " + adError.code + ", " + adError.message);
				mExpressContainer.removeAllViews();
				//广告失败的回调
				AppActivity.listenerMSDK_Banner("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
			}

			/**
			 * 广告加载成功的回调方法
			 */
			@Override
			public void onAdLoaded() {
				//清空广告容器
				mExpressContainer.removeAllViews();
				// Can be null if closeView ran while this load was pending; that load is then dropped.
				if (mTTBannerViewAd != null) {
					//获取到广告view
					View bannerView = mTTBannerViewAd.getBannerView();
					//保留viewslot对象，主要用来动态修改广告位置
					slotView=bannerView;

					// If no view is returned, the container stays empty, but visibility is still
					// applied and loadSuccess is still reported.
					if (bannerView != null) {
						//把广告view放到广告容器中去
						mExpressContainer.addView(bannerView);
						//修改位置
						slotView.setX(UIUtils.dip2px(AppActivity.activity,showX));
						slotView.setY(UIUtils.dip2px(AppActivity.activity,showY));
					}
					// Because autoShow is read here at completion, showAuto or hideAuto called
					// during a pending load still decides the outcome.
					if(autoShow){
						mExpressContainer.setVisibility(View.VISIBLE);
						Log.e(AppConfig.TAG,"广告Banner渲染成功  显示 "+showX+"  "+showY);
					}else{
						mExpressContainer.setVisibility(View.GONE);
						Log.e(AppConfig.TAG,"广告Banner渲染成功  隐藏 "+showX+"  "+showY);

					}
					Log.i(AppConfig.TAG, "banner load success ");
					//获取平台id
					int adNetworkPlatformId = mTTBannerViewAd.getAdNetworkPlatformId();
					//获取广告代码位id
					String adNetworkRitId = mTTBannerViewAd.getAdNetworkRitId();
					//获取预估ecpm
					String preEcpm = mTTBannerViewAd.getPreEcpm();
					// The rit id, eCPM and platform id are concatenated as they are into the
					// payload sent with loadSuccess.
					Log.e(AppConfig.TAG, "banner广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
					//广告成功的回调
					AppActivity.listenerMSDK_Banner("loadSuccess","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
				}
			}
		});
	}
}
