/*
 * Drives the interstitial through AppActivity's static calls. A load with auto-show opens the ad
 * at once in a dialog, and a load without it waits for showInsertAd. A loaded ad shows once per
 * load, and a load without a network reaches the game as loadFail.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Collections;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameTest;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MInterstitialViewTest extends GameTest {
    /**
     * The show event carries the ad id, ecpm '0' and platform 1, while loadSuccess carries no
     * data.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'" + AppConfig.AInterstitialID + "','ecpm':'0','platformId':1})";

    @Test
    public void theGameLoadsAndShowsAnInterstitialAtOnce() {
        start();
        AppActivity.loadInsertAd(true);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The stub uses the slot's image size as the size of the dialog's content, so this checks
        // the 600 by 900 that the slot was given.
        assertEquals(600, ad.getLayoutParams().width);
        assertEquals(900, ad.getLayoutParams().height);
        ad.performClick();
        // Dismissing the dialog is what sends 'close'.
        dialog.dismiss();
        idle();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "listenerMSDK_InsertAd('click')", "listenerMSDK_InsertAd('close')"), scripts());
    }

    @Test
    public void anInterstitialShowsOnlyOnceAfterItsLoadAndFailuresReachTheGame() {
        AppActivity activity = start();
        // Two failed shows get logged: this one, made before any load, and the second of the two
        // calls below, because the first of those uses up the ad's readiness.
        AppActivity.showInsertAd();
        AppActivity.loadInsertAd(false);
        idle();
        assertEquals(Collections.singletonList("listenerMSDK_InsertAd('loadSuccess')"), scripts());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        AppActivity.showInsertAd();
        AppActivity.showInsertAd();
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(2, Collections.frequency(logs(AppConfig.TAG), "显示插屏失败"));
        assertEquals(SHOW, scripts().get(1));

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppActivity.loadInsertAd(true);
        idle();
        assertEquals("listenerMSDK_InsertAd('loadFail',{'code':'-1','message':'no network'})", scripts().get(2));
    }
}
