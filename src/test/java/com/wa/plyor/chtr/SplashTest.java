/*
 * Checks what Splash does at launch: the two ids from the manifest, the ads level from the install
 * check, and the policy dialog that gates the move to MainActivity. Each launch() builds a new
 * Splash through setup(), while preferences persist across launches within a test, so later
 * launches see what earlier ones saved. The level is reset to 0 first, since launches change this
 * static.
 */
package com.wa.plyor.chtr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.user.verify.core.AdPrefs;
import ads.user.verify.core.AdsState;
import d.e.f2;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void adsOn() {
        AdsState.level = 0;
    }

    private static Splash launch() {
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    @Test
    public void pushSetUpGetsTheManifestIds() {
        launch();
        // Launch must set both static fields from the manifest values.
        assertEquals("REMOTE", f2.projectNumber);
        assertEquals("0f1e2d3c-4b5a-4697-8877-66554433aa11", f2.appId);
    }

    @Test
    public void installCheckSetsTheLevel() {
        // With no installer package recorded, launch sets level 10.
        launch();
        assertEquals(10, AdsState.level);

        // From here the installer is com.android.vending, so the suspend flag and date decide.
        RuntimeEnvironment.getApplication().getPackageManager().setInstallerPackageName("com.wa.plyor.chtr", "com.android.vending");
        AdPrefs prefs = AdPrefs.of(RuntimeEnvironment.getApplication());
        prefs.put("IS_SUSPEND", true);
        // Suspended with today's date: the level stays 10 and the flag stays set.
        prefs.prefs.edit().putInt("DATE_SUSPEND", AdsState.today()).apply();
        launch();
        assertEquals(10, AdsState.level);
        assertTrue(prefs.prefs.getBoolean("IS_SUSPEND", false));

        // today() - 1 is smaller than today's value, so it counts as an earlier day: launch must
        // clear the flag and set level 0.
        prefs.prefs.edit().putInt("DATE_SUSPEND", AdsState.today() - 1).apply();
        launch();
        assertEquals(0, AdsState.level);
        assertFalse(prefs.prefs.getBoolean("IS_SUSPEND", true));
    }

    @Test
    public void policiesDialogIsShownUntilAccepted() {
        Splash splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Terms of Service", ((TextView) dialog.findViewById(R.id.termsOfServiceTitle)).getText().toString());
        TextView subtitle = dialog.findViewById(R.id.termsOfServiceSubtitleTextView);
        assertTrue(subtitle.getText().toString().startsWith("By tapping Accept"));
        // The first span must point to the privacy page and the second to the terms page.
        URLSpan[] links = ((Spanned) subtitle.getText()).getSpans(0, subtitle.length(), URLSpan.class);
        assertEquals("https://privacy.example/accueil", links[0].getURL());
        assertEquals("https://terms.example/accueil", links[1].getURL());
        RecyclerView items = dialog.findViewById(R.id.policiesRecyclerView);
        assertEquals(4, items.getAdapter().getItemCount());
        // The list was laid out with the dialog, so its first child exists and shows the first
        // item.
        assertTrue(((TextView) items.getChildAt(0)).getText().toString().startsWith("This application uses"));

        dialog.findViewById(R.id.acceptButton).performClick();
        assertFalse(dialog.isShowing());
        // Acceptance is kept under appPoliciesAccepted; the next launch must show no new dialog,
        // so the latest one is still the old one.
        assertTrue(splash.policies.getPreferences().getBoolean("appPoliciesAccepted", false));
        launch();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void cancelFinishesSplashAndKeepsMainActivityClosed() {
        Splash splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel must close the dialog and finish Splash, and the 8 s timer must then open
        // nothing.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Destroying a Splash whose dialog is showing must dismiss that dialog with it.
        Robolectric.buildActivity(Splash.class).setup().destroy();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void mainActivityOpensAfterEightSecondsOnceAccepted() {
        Splash splash = launch();
        // Before acceptance the 8 s timer must not open MainActivity; accepting then starts it at
        // once and finishes Splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.acceptButton).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once accepted, a later launch shows no dialog and opens MainActivity at 8000 ms: nothing
        // at 7900, the start at 8000.
        splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
