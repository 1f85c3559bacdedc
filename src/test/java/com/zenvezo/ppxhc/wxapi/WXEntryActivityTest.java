/*
 * Tests WeChat login from end to end. The game's request must go to WeChat with the right scope
 * and package. WeChat's answer is replayed into WXEntryActivity through the SDK's own message
 * channel, and it must reach the game's JavaScript only when it is a success for a login that was
 * awaited. Each answer must also finish the entry activity and leave ReqState at -1.
 */
package com.zenvezo.ppxhc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Collections;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WXEntryActivityTest extends GameTest {
    /** Plays WeChat: its answer to a login, delivered to WXEntryActivity as WeChat delivers it. */
    private static WXEntryActivity answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "CODE1";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = AppConfig.GamePackageName;
        args.content = "weixin://sendresp?appid=" + AppConfig.wxAppId;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.send(app, args);
        // Under Robolectric, send only records the activity it would start, so the test takes back
        // that intent and builds WXEntryActivity from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The test adds this token extra by hand so that the intent matches the one WeChat
        // delivers.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // Runs the work posted to the main looper, which includes the script, because the stub
        // engine runs GL work on the UI thread.
        idle();
        return entry;
    }

    @Test
    public void theGameGetsTheCodeOfAWeChatLogin() {
        AppActivity activity = start();
        AppActivity.loginWeiXin();
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals(AppConfig.GamePackageName, request.getStringExtra("_mmessage_appPackage"));

        assertTrue(answer(BaseResp.ErrCode.ERR_OK).isFinishing());
        assertEquals(Collections.singletonList("listener_weiXin('CODE1')"), scripts());
        assertEquals(-1, AppActivity.ReqState);
    }

    @Test
    public void cancelledDeniedAndUnaskedAnswersPassNoCode() {
        start();
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            AppActivity.loginWeiXin();
            // Each cancelled or denied answer must still finish the entry activity and reset
            // ReqState.
            assertTrue(answer(errCode).isFinishing());
            assertEquals(-1, AppActivity.ReqState);
        }
        // After the loop ReqState is -1, so this successful answer is one that nobody asked for,
        // and it must pass no code either.
        answer(BaseResp.ErrCode.ERR_OK);
        assertTrue(scripts().isEmpty());
    }
}
