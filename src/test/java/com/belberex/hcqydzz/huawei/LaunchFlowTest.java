/*
 * Drives the launch screens under Robolectric and checks where each one leads: the main screen's
 * 100 ms hand-off, the consent dialog, agreeing, disagreeing, Back, the overseas and no-ad builds,
 * permission results and the privacy link. Every test starts as a first run because the agreement
 * flag is cleared first. The static build flags it changes are restored afterwards, since they
 * would otherwise leak into later tests. ScreensTest reuses idle and assertStarted.
 */
package com.belberex.hcqydzz.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belberex.hcqydzz.huawei.custom.HuaweiInitActivity;
import com.belberex.hcqydzz.huawei.privacyview.PrivacyPolicyActivity;
import com.belberex.hcqydzz.huawei.protocol.ProtocolActivity;
import com.belberex.hcqydzz.huawei.protocol.SharedInfoService;
import com.belberex.hcqydzz.huawei.protocol.SplashActivity;
import com.belberex.hcqydzz.huawei.unity.UnityPlayerActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** From the launcher to the consent dialog and past it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void firstRun()
    {
        // The service is a single shared object over one preferences file, so this undoes an
        // agreement stored by an earlier test.
        SharedInfoService.getInstance(app).setIsAgreeProtocol(false);
    }

    @After
    public void restoreBuild()
    {
        // These are the domestic, ad-enabled defaults that the other tests assume.
        UnityPlayerActivity.isHaiWai = false;
        UnityPlayerActivity.isExistAd = true;
    }

    @Test
    public void appStartPreInitsUmengWithTheGameKeyAndChannel()
    {
        // Robolectric creates the application before each test, so these values show what startup
        // set.
        assertEquals(app, MyApplication.m_App);
        assertEquals(UnityPlayerActivity.Umkey, UMConfigure.sAppkey);
        assertEquals(UnityPlayerActivity.QuDao, UMConfigure.sChannel);
    }

    @Test
    public void mainActivityHandsOnToProtocolAfter100ms()
    {
        Activity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // After 99 ms nothing has started; one more millisecond reaches the 100 ms delay.
        idle(99);
        assertNull(shadowOf(main).getNextStartedActivity());
        idle(1);
        assertStarted(main, ProtocolActivity.class);
    }

    @Test
    public void firstRunShowsTheConsentDialogThatOnlyAButtonOrBackCloses()
    {
        Robolectric.buildActivity(ProtocolActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A touch outside the dialog must not close it.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertNotNull(findByText(dialog, R.string.protocol_title));
        assertNotNull(findByText(dialog, R.string.protocol_content));
    }

    @Test
    public void agreeIsStoredAndLeadsToTheSplashOrWithoutAdsToTheUpdateCheck()
    {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        press(R.string.protocol_agree);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertStarted(protocol, SplashActivity.class);

        // Next launch: no dialog, straight on.
        ShadowDialog.reset();
        // Without ads, an agreed launch skips the splash and goes to the update check screen.
        UnityPlayerActivity.isExistAd = false;
        Activity again = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertStarted(again, HuaweiInitActivity.class);
    }

    @Test
    public void disagreeWarnsThatTheGameWillExit()
    {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        press(R.string.protocol_disagree);
        assertEquals("拒绝用户协议则退出游戏", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(protocol).getNextStartedActivity());
        // The finish and exit 1 s later are not run here.
    }

    @Test
    public void backOnTheDialogFinishes()
    {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ShadowDialog.getLatestDialog().onBackPressed();
        // Runs main-looper work that is already due, without moving the clock, before the
        // finishing check.
        idle(0);
        assertTrue(protocol.isFinishing());
        assertNull(shadowOf(protocol).getNextStartedActivity());
    }

    @Test
    public void overseasBuildSkipsTheDialog()
    {
        UnityPlayerActivity.isHaiWai = true;
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertStarted(protocol, SplashActivity.class);
    }

    @Test
    public void permissionResultGoesOnOnlyForRequestCodeZeroAndAlwaysFinishes()
    {
        ProtocolActivity other = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Empty arrays are passed, so only the request code decides the outcome here.
        other.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertTrue(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());

        ProtocolActivity zero = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        zero.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertStarted(zero, SplashActivity.class);
    }

    @Test
    public void privacyLinkOpensThePolicyPage()
    {
        Activity protocol = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_privacy_link).performClick();
        Intent started = shadowOf(protocol).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
        // The policy page opens over the dialog, and the dialog stays up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void press(int textId)
    {
        findByText(ShadowDialog.getLatestDialog(), textId).performClick();
    }

    static void idle(long millis)
    {
        // Advances the main looper's clock and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertStarted(Activity from, Class<? extends Activity> expected)
    {
        // getNextStartedActivity consumes the intent, so each call checks a new start.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // A hand-off also requires the starting screen to finish.
        assertTrue(from.isFinishing());
    }

    private View findByText(Dialog dialog, int textId)
    {
        List<TextView> texts = new ArrayList<>();
        // Walks the whole decor view, so the title, the content text and the buttons can all be
        // matched by their string resource.
        PhoneStart.collectTexts(dialog.getWindow().getDecorView(), texts);
        // Returns null when no text matches, which makes assertNotNull fail and press throw.
        return texts.stream().filter(text -> app.getString(textId).contentEquals(text.getText())).findFirst().orElse(null);
    }
}
