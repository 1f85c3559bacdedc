/*
 * Holds the game's constants: app and SDK identifiers and keys, ad slot IDs, and reference sizes
 * for ads. GameCodeName is built from GameCode, so a GameCode of "10" gives "1.0.10". wxAppId and
 * VERTICAL are not final, so other code can change them at run time.
 */
package org.cocos2dx.javascript;

public class AppConfig {
    //工会id
    public static final String Organization = "YOUR_ORGANIZATION";
    //此时游戏编号
    public static final String GameCode = "10";
    //此时版本标记
    public static final String GameCodeName = "1.0"+"."+GameCode;
    //是否打印日志
    public static final Boolean isDebugLog = false;
    //游戏名称
    public static final String GameName = "跑跑小货车";
    //游戏包名
    public static final String GamePackageName = "com.zenvezo.ppxhc";
    //游戏名称
    public static final String AppName = "跑跑小货车";
    //游戏初始化id
    public static final String AppId = "YOUR_APP_ID";
    //游戏初始化key
    public static final String AppKey = "";
    //加密PublicKey
    public static final String PublicKey = "";
    //日志头
    public static final String TAG = "AD_TAG";
    //聚量渠道
    public static final String JLChannel="paopaoxiaohuoche";
    //聚量ID
    public static final String JLInitId="YOUR_JL_APP_ID";
    //防盗盾appkey
    public static final String fairguardkey="YOUR_FAIRGUARD_KEY";
    //数美设备指纹id接入key
    public static final String shumeisetAppId="YOUR_SHUMEI_APP_ID";
    //友盟统计
    public static final String UMInitId="YOUR_UMENG_APP_KEY";

    //头条开屏ID
    public static final String ASplashID = "887557024";
    //头条激励视频ID
    public static final String ARewardedVideoID = "946630127";
    //头条全屏视频ID
    public static final String FullvideoID = "946630130";
    // 头条插屏ID
    public static final String AInterstitialID = "946630129";
    //巨量广告Banner ID
    public static final String ABannerID = "946630131";
    //巨量广告信息流ID
    public static final String ANativeID = "";
    /**
     * These are passed as the requested interstitial image size, and 600 by 900 keeps a 2:3 ratio.
     */
    public static final int AInsertWidth = 600; //插屏
    public static final int AInsertHeight = 900;//插屏
    /**
     * This is the banner's reference aspect. MBannerView scales height as width/600*90, so a width
     * of 300 gives a height of 45.
     */
    public static final int ABannerWidth = 600; //banner
    public static final int ABannerHeight = 90; //banner

    //开屏穿山甲id
    public static final String ASplash_CSJ_Code_ID = "";
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";

    /**
     * This is a plain static, unlike most fields here, so assignments elsewhere take effect for
     * later readers.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
    //游戏方向配制 true 竖屏 false 横屏
    public static boolean VERTICAL = true;
}
