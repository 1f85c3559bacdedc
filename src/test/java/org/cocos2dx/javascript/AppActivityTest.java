/*
 * Checks what onCreate sets up: the static activity field, portrait orientation from AppConfig, a
 * full-height RelativeLayout over the GL surface that holds the banner, and the WeChat
 * registration broadcast.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;

public class AppActivityTest extends GameTest {
    @Test
    public void startsTheGameWithWeChatAndTheBannerContainer() {
        AppActivity activity = start();

        assertSame(activity, AppActivity.activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The GL surface's parent is the engine's frame, and child 0 is the surface itself, so the
        // banner container should be child 1.
        ViewGroup frame = (ViewGroup) activity.getGLSurfaceView().getParent();
        assertTrue(frame.getChildAt(1) instanceof RelativeLayout);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getChildAt(1).getLayoutParams().height);
        Intent register = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=" + AppConfig.wxAppId, register.getStringExtra("_mmessage_content"));
    }
}
