/*
 * Walks the app from its launch intent through each screen it opens and prints a timed line of
 * visible texts per screen. The loop holds the next intent: after setting up an activity it
 * handles a newly shown dialog, then advances the main looper task by task until the activity
 * starts another, nothing is queued, or 60 s of simulated uptime have passed.
 */
package com.wa.plyor.chtr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as Android does: the manifest's launcher activity, then each
 * activity it starts, with the app's timers run on the main looper. Prints each screen it
 * reaches, and taps Accept on a shown policy dialog as a user would. Not a test: README's start
 * command runs it through main().
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    public static void main(String[] args) {
        // Failures are printed, not thrown, and exit(0) ends the JVM whatever the result, even if
        // threads are still running.
        JUnitCore.runClasses(AppStart.class).getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(0);
    }

    @Test
    public void start() throws Exception {
        long begin = SystemClock.uptimeMillis();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Null when the manifest has no launcher activity, and then the loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Dialog shown = null;
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("[" + (SystemClock.uptimeMillis() - begin) + " ms] " + activity.getClass().getSimpleName()
                    + ": " + texts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowAlertDialog.getLatestDialog();
            // shown keeps the dialog already handled, so one still showing on a later screen is
            // not printed or tapped again.
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView()));
                View accept = dialog.findViewById(R.id.acceptButton);
                if (accept != null) {
                    System.out.println("  taps Accept");
                    accept.performClick();
                }
            }
            // getNextScheduledTaskTime() is zero once nothing is queued, which ends the wait, and
            // the 60 s cap stops timers that keep rescheduling; a null intent then ends the outer
            // loop.
            while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) == null
                    && looper.getNextScheduledTaskTime().toMillis() > 0
                    && SystemClock.uptimeMillis() - begin < 60_000) {
                looper.runToNextTask();
            }
        }
    }

    private static String texts(View view) {
        // Hidden views and all their children add nothing.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return "\"" + ((TextView) view).getText() + "\" ";
        }
        StringBuilder texts = new StringBuilder();
        // Depth-first in child order; for a view that is neither shown text nor a group the loop
        // never runs and the result is empty.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
