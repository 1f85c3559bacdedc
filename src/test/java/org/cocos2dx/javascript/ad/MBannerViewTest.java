/*
 * Drives the banner through AppActivity's static calls and checks the view in the container, the
 * container's visibility, and the events sent to the game's JavaScript. The stub SDK answers loads
 * on the main looper, so each call is followed by idle() before anything is checked.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTMediationAdSdk;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameTest;
import org.cocos2dx.javascript.UIUtils;
import org.junit.Test;

public class MBannerViewTest extends GameTest {
    /**
     * The banner container is the frame's second child, after the GL surface.
     */
    private static ViewGroup container(AppActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.getGLSurfaceView().getParent()).getChildAt(1);
    }

    @Test
    public void theGameLoadsMovesHidesAndClosesItsBanner() throws Exception {
        // The config is cleared by reflection so that it starts unloaded; only
        // registerConfigCallback sets it, so the check after idle() shows that loadBanner asked
        // for the config.
        Field configLoaded = TTMediationAdSdk.class.getDeclaredField("configLoaded");
        configLoaded.setAccessible(true);
        configLoaded.set(null, false);
        AppActivity activity = start();
        ViewGroup container = container(activity);

        AppActivity.loadBanner(10, 20, 300, true);
        idle();
        assertTrue(TTMediationAdSdk.configLoadSuccess());
        View banner = container.getChildAt(0);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(45, banner.getLayoutParams().height);
        // Position is given in dp and set in pixels, so an x of 10 becomes dip2px(10).
        assertEquals(UIUtils.dip2px(activity, 10), banner.getX(), 0);
        assertEquals(UIUtils.dip2px(activity, 20), banner.getY(), 0);
        assertEquals(View.VISIBLE, container.getVisibility());

        AppActivity.showBanner(50, 60);
        // -999 keeps the last position: after showBanner(50, 60) and then showBanner(-999, -999),
        // the banner stays at 50, 60.
        AppActivity.showBanner(-999, -999);
        idle();
        assertEquals(UIUtils.dip2px(activity, 50), banner.getX(), 0);
        assertEquals(UIUtils.dip2px(activity, 60), banner.getY(), 0);
        AppActivity.hideBanner();
        idle();
        assertEquals(View.GONE, container.getVisibility());
        // A click on the banner itself sends 'click'. Its first child is the close button, present
        // because closing is allowed, and a click on it sends 'close' and leaves the container
        // empty.
        banner.performClick();
        ((ViewGroup) banner).getChildAt(0).performClick();
        idle();
        assertEquals(0, container.getChildCount());
        // 'show' appears once even though the banner was shown twice, and loadSuccess carries the
        // ad id, ecpm '0' and platform 1.
        assertEquals(Arrays.asList(
                "listenerMSDK_Banner('loadSuccess',{'adId':'" + AppConfig.ABannerID + "','ecpm':'0','platformId':1})",
                "listenerMSDK_Banner('show')",
                "listenerMSDK_Banner('click')",
                "listenerMSDK_Banner('close')"), scripts());
    }

    @Test
    public void aBannerLoadedHiddenShowsOnlyWhenAskedAndClosedOrFailedLoadsLeaveNoBanner() {
        AppActivity activity = start();
        AppActivity.showBanner(1, 1);
        AppActivity.hideBanner();
        idle();
        // Showing or hiding before any load only writes log lines under AppConfig.TAG.
        assertEquals(Arrays.asList("显示 banner 不存在", "隐藏 banner 不存在"), logs(AppConfig.TAG));

        // With isShow false the loaded banner stays hidden; a later showBanner with -999 shows it
        // and sends 'show' as the second script, after loadSuccess.
        AppActivity.loadBanner(0, 0, 300, false);
        idle();
        assertEquals(View.GONE, container(activity).getVisibility());
        assertFalse(scripts().contains("listenerMSDK_Banner('show')"));
        AppActivity.showBanner(-999, -999);
        idle();
        assertEquals("listenerMSDK_Banner('show')", scripts().get(1));

        AppActivity.loadBanner(0, 0, 300, true);
        // closeBanner comes before idle() delivers the load's answer, and the container still ends
        // up empty.
        AppActivity.closeBanner();
        idle();
        assertEquals(0, container(activity).getChildCount());

        // Clearing the active network makes the stub's next load fail with code -1.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppActivity.loadBanner(0, 0, 300, true);
        idle();
        assertEquals("listenerMSDK_Banner('loadFail',{'code':'-1','message':'no network'})", scripts().get(2));
        // showBanner still makes the container VISIBLE after a failed load.
        AppActivity.showBanner(1, 1);
        idle();
        assertEquals(View.VISIBLE, container(activity).getVisibility());
    }
}
