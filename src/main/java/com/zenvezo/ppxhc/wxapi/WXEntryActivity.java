/*
 * Handles WeChat SDK callbacks in a short-lived activity. onCreate passes the launching intent to
 * the shared API in AppActivity.wxApi, which calls back into onReq or onResp here. A successful
 * response while AppActivity.ReqState is 0 is treated as a login result, and its code goes to
 * AppActivity.listener_weiXin. Every response then resets ReqState to -1 and closes the activity.
 */
package com.zenvezo.ppxhc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The shared API calls onReq or onResp on this activity. An exception here is printed,
            // and the activity closes.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are only logged, and the activity is not closed on this path.
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(AppConfig.TAG, "微信回调" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // ReqState 0 marks a pending login, which is what makes the cast to SendAuth.Resp
                // hold; with any other state, a success is dropped.
                if (AppActivity.ReqState == 0) {
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    AppActivity.listener_weiXin(authResp.code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            default:
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // The reset runs for every outcome, including cancel and denial, so a later ERR_OK is
        // forwarded only if ReqState is set back to 0 first.
        AppActivity.ReqState = -1;
        finish();
    }
}
