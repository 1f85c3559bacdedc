/*
 * Loads and shows a single interstitial ad from the mediation SDK, reporting load results, shows,
 * clicks and closes to AppActivity.listenerMSDK_InsertAd. loadView stores the auto-show flag and
 * starts a load at once or once the SDK config is loaded. Each load replaces mInterstitialAd with
 * a new object. When its load callback finds the object ready, loadSuccess is sent, and showView
 * displays it if autoShow is set.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

	/**
	 * The load callbacks set this flag, and showing does not clear it, so showView also rechecks
	 * isReady.
	 */
	private boolean isLoadSuccess = false;
	/**
	 * This flag is public and read when a load completes. Changing it before then decides whether
	 * that ad shows automatically.
	 */
	public boolean autoShow=true;
	private TTInterstitialAd mInterstitialAd; //插屏广告对象

	public MInterstitialView() {

	}


	/**
	 * config配置加载完成后加载广告
	 */
	private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
		@Override
		public void configLoad() {
			Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
			loadInteractionAd();
		}
	};
	//自动加载显示
	public void loadView(Boolean isAutoShow) {
		// The Boolean parameter is unboxed here, so passing null throws a NullPointerException.
		autoShow=isAutoShow;
		if (TTMediationAdSdk.configLoadSuccess()) {
			Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
			loadInteractionAd();
		} else {
			Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
			TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
		}
	}
	//显示
	public void showView(){
		if(mInterstitialAd!=null){
			Log.e(AppConfig.TAG,"isLoadSuccess="+isLoadSuccess+",mInterstitialAd.isload="+mInterstitialAd.isReady());
		}
		//展示广告
		if (isLoadSuccess&&mInterstitialAd!=null&&mInterstitialAd.isReady()) {
			// The listener is attached just before showing, so show, click and close events are
			// reported only for ads shown through showView.
			mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
			mInterstitialAd.showAd(AppActivity.activity);
		}else{
			Log.d(AppConfig.TAG, "显示插屏失败");
		}
	}
	TTInterstitialAdListener interstitialListener=new TTInterstitialAdListener() {

		@Override
		public void onInterstitialShow() {
			//插屏广告展示的回调
			Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
			//获取平台id
			int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
			//获取广告代码位id
			String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
			//获取预估ecpm
			String preEcpm = mInterstitialAd.getPreEcpm();
			// The show event carries rit id, eCPM and platform id in the same single-quoted
			// payload format as the banner's loadSuccess.
			Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
			//广告展示的回调
			AppActivity.listenerMSDK_InsertAd("show","{'adId':'"+adNetworkRitId+"','ecpm':'"+preEcpm+"','platformId':"+adNetworkPlatformId+"}");
		}

		@Override
		public void onInterstitialAdClick() {
			//插屏广告点击的回调
			Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
			AppActivity.listenerMSDK_InsertAd("click");
		}

		@Override
		public void onInterstitialClosed() {
			//插屏广告关闭的回调
			Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
			AppActivity.listenerMSDK_InsertAd("close");
		}

		@Override
		public void onAdOpened() {
			Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
		}

		@Override
		public void onAdLeftApplication() {
			Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
		}
	};
	/**
	 * 加载插屏广告，加载成功后按autoShow决定是否自动显示
	 */
	private void loadInteractionAd() {
		// Each call replaces the field, so showView and the listener work on the most recent
		// request.
		mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
		//穿山甲视频广告参数
		TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
		// The video options come from VideoOptionUtil, and the image size is the fixed
		// interstitial size in AppConfig.
		AdSlot adSlot = new AdSlot.Builder()
				.setAdStyleType(1)
				.setTTVideoOption(ttVideoOption)
				.setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight) //插屏广告分辨率 宽高比例为2:3
				.build();

		//加载广告
		mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {

			@Override
			public void onInterstitialLoadFail(AdError adError) {
				// Clearing the flag keeps showView from presenting this ad after a failed load.
				isLoadSuccess = false;
				//广告加载失败回调
				Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", " + adError.message);
				//广告加载失败的回调
				AppActivity.listenerMSDK_InsertAd("loadFail","{'code':'"+adError.code+"','message':'"+adError.message+"'}");
			}

			@Override
			public void onInterstitialLoad() {
				//广告加载成功回调
				isLoadSuccess = true;
				Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
				Log.e(AppConfig.TAG,"缓存结果："+((mInterstitialAd.isReady())?"有":"没有"));
				// Readiness is checked again after the success flag is set. If the SDK reports not
				// ready, loadFail is sent without the code and message payload the error path
				// includes.
				if (isLoadSuccess&&mInterstitialAd!=null&&mInterstitialAd.isReady()) {
					//广告加载成功
					AppActivity.listenerMSDK_InsertAd("loadSuccess");
					//自动显示
					if(autoShow){
						// showView repeats the same readiness checks and attaches the event
						// listener before presenting.
						showView();
					}
				}else{
					Log.e(AppConfig.TAG,"插屏加载不成功");
					//广告加载失败
					AppActivity.listenerMSDK_InsertAd("loadFail");
				}
			}
		});

	}

}
