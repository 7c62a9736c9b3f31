package com.belberex.hcqydzz.huawei;

import static com.belberex.hcqydzz.huawei.LaunchFlowTest.assertStarted;
import static com.belberex.hcqydzz.huawei.LaunchFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belberex.hcqydzz.huawei.custom.Callback;
import com.belberex.hcqydzz.huawei.custom.HuaweiInitActivity;
import com.belberex.hcqydzz.huawei.privacyview.PrivacyPolicyActivity;
import com.belberex.hcqydzz.huawei.protocol.SplashActivity;
import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The screens after the consent dialog, and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{
    @Test
    public void splashMovesOnOnce200msAfterTheAdFailsToLoad()
    {
        // Window focus is given after setup; nothing starts before the looper runs.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertStarted(splash, HuaweiInitActivity.class);
        // The 10 s ad timeout finds the jump already made.
        idle(10_000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashRelaunchedFromTheLauncherIntoAnotherTaskFinishesAtOnce()
    {
        // A launcher intent that does not land at the task root must end the splash inside create.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher);
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();
        assertTrue(controller.get().isFinishing());
        idle(10_000);
        // No timer was left behind to start a later screen.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void splashRestartedGoesStraightOn()
    {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Coming back through restart moves on at once, without waiting for an ad.
        controller.pause().stop().restart();
        assertStarted(controller.get(), HuaweiInitActivity.class);
    }

    @Test
    public void updateCheckScreenShowsItsLayoutAndHandsOnToTheGameAfter2s()
    {
        Activity init = Robolectric.buildActivity(HuaweiInitActivity.class).setup().get();
        ColorDrawable background = (ColorDrawable) shadowOf(init).getContentView().getBackground();
        assertEquals(init.getColor(R.color.init_background), background.getColor());
        // 1,900 ms plus the 100 ms below makes 2 s, the moment of the hand-off.
        idle(1_900);
        // The market knows of no newer version: no dialog, nothing started yet.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(init).getNextStartedActivity());
        idle(100);
        assertStarted(init, UnityPlayerActivity.class);
    }

    @Test
    public void updateResultShowsTheDialogOnlyWhenItCarriesUpgradeInfo()
    {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Status 3 with a non-ApkUpgradeInfo extra counts as no update, so no dialog is shown.
        new Callback(game).onUpdateInfo(new Intent().putExtra("status", 3).putExtra("updatesdk_update_info", "none"));
        assertNull(ShadowDialog.getLatestDialog());
        new Callback(game).onUpdateInfo(new Intent().putExtra("updatesdk_update_info", new ApkUpgradeInfo()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gameScreenShowsTheEngineView()
    {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
    }

    @Test
    public void privacyPageLoadsThePolicyAndDestroysItsWebView()
    {
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        ViewGroup container = controller.get().findViewById(R.id.web_view_container);
        WebView webView = (WebView) container.getChildAt(0);
        // The page loads its policy address into a WebView that is added to the container in code.
        assertEquals("https://policy-site.example/article/h123", shadowOf(webView).getLastLoadedUrl());
        controller.pause().stop().destroy();
        // Destroying the screen removes the WebView from the container and destroys it.
        assertEquals(0, container.getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
