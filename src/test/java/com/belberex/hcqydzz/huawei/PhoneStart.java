package com.belberex.hcqydzz.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone would, with Robolectric as its host: from the launcher intent, through
 * each screen that the current one starts, answering the consent dialog with -Danswer=agree,
 * disagree or none (the default: it stays open). Not a test: surefire's name patterns leave it out,
 * and the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStart
{
    /** Longer than any timer in the app: the splash waits 10 s for its ad. */
    private static final Duration WAIT = Duration.ofSeconds(15);

    /**
     * Timers resolve to this step, so a 200 ms wait takes two steps.
     */
    private static final Duration STEP = Duration.ofMillis(100);

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Any value other than agree or disagree presses nothing.
     */
    private final String answer = System.getProperty("answer", "none");

    /**
     * Remembered so a dialog that stays open is answered only once.
     */
    private Dialog answeredDialog;

    /**
     * Counts toasts across all screens, so each new one is printed once.
     */
    private int toastsShown;

    @Test
    public void start() throws Exception
    {
        // What the app logged while it was created, before the stream below was set.
        ShadowLog.getLogs().forEach(log -> System.out.println("VDIWEA".charAt(log.type - Log.VERBOSE) + "/" + log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;
        // The app ends itself with System.exit, which would end the host too: report it instead.
        System.setSecurityManager(new SecurityManager()
        {
            @Override
            public void checkPermission(Permission permission)
            {
            }

            @Override
            public void checkExit(int status)
            {
                // Thrown inside the app's call, it unwinds to the catch in run.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try
        {
            run();
        }
        finally
        {
            // Cleared in finally so the rest of the JVM can exit normally.
            System.setSecurityManager(null);
        }
    }

    private void run() throws ClassNotFoundException
    {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        while (intent != null)
        {
            ActivityController<? extends Activity> next = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            if (screen != null)
            {
                // Same order as Android: the old screen pauses, the new one is created, started
                // and resumed, then the old one stops and is destroyed only if finishing.
                screen.pause();
            }
            next.setup();
            if (screen != null)
            {
                screen.stop();
                if (screen.get().isFinishing())
                {
                    screen.destroy();
                }
            }
            screen = next;
            System.out.println("== screen: " + screen.get().getClass().getSimpleName());
            try
            {
                // null ends the loop when the screen finished without starting another, or when
                // WAIT ran out.
                intent = waitForNextScreen(screen.get());
            }
            catch (SecurityException exit)
            {
                System.out.println("== the app ends the process: " + exit.getMessage());
                intent = null;
            }
        }
        System.out.println("== last screen: " + screen.get().getClass().getSimpleName()
                + (screen.get().isFinishing() ? " (finished)" : ""));
    }

    /** Lets time pass on the main looper until a screen is started, or the current one finishes. */
    private Intent waitForNextScreen(Activity current)
    {
        // At most 15 s / 100 ms = 150 steps.
        for (Duration waited = Duration.ZERO; waited.compareTo(WAIT) < 0; waited = waited.plus(STEP))
        {
            // Answered before idling, so a dialog shown during creation is pressed in the first
            // step.
            answerDialog();
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            for (; toastsShown < ShadowToast.shownToastCount(); toastsShown++)
            {
                System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            // A screen that finishes without starting another returns null and ends the run.
            if (started != null || current.isFinishing())
            {
                return started;
            }
        }
        return null;
    }

    private void answerDialog()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing to do when there is no dialog, it is closed, or it was already answered.
        if (dialog == null || !dialog.isShowing() || dialog == answeredDialog)
        {
            return;
        }
        answeredDialog = dialog;
        List<TextView> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        // ProtocolDialog adds its title first, so the first text is the title.
        System.out.println("== dialog: " + texts.get(0).getText());
        String press = answer.equals("agree") ? app.getString(R.string.protocol_agree)
                : answer.equals("disagree") ? app.getString(R.string.protocol_disagree) : null;
        for (TextView text : texts)
        {
            if (text instanceof Button)
            {
                // Labels must match exactly; a null press matches no button.
                boolean pressed = text.getText().toString().equals(press);
                System.out.println("== button: " + text.getText() + (pressed ? " (pressed)" : ""));
                if (pressed)
                {
                    text.performClick();
                }
            }
        }
    }

    /**
     * Depth first in child order. A Button is a TextView and not a ViewGroup, so it is collected
     * and not searched.
     */
    static void collectTexts(View view, List<TextView> texts)
    {
        if (view instanceof TextView)
        {
            texts.add((TextView) view);
        }
        else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
