/*
 * Checks each screen's buttons: which activity or URL each starts, when the banner and the angry
 * button show, and how AdConfig.launchCount grows. The InterstitialAd used here is ready as soon
 * as loadAd() runs, so counts depend only on AdsState.level and on which call a screen makes.
 * reset() puts the three static fields back before each test, since statics can outlive a test in
 * the same JVM.
 */
package com.wa.plyor.chtr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import ads.user.verify.core.AdsState;
import app.ads.AdConfig;
import com.facebook.ads.AdView;
import com.hbb20.CountryCodePicker;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void reset() {
        AdsState.level = 0;
        AdConfig.launchCount = 0;
        // Fin keeps this in a static field, so a value from one test would reach the next.
        Fin.angryButtonVisible = 0;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Store links come as a data URI with no component, so the URI string is returned instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static void assertBanner(Activity activity) {
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child must be the ads SDK's AdView.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void mainActivityAgreeAndRestore() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.btn_agree).performClick();
        assertEquals(NumberPhone.class.getName(), started(main));
        assertEquals(0, AdConfig.launchCount);
        // Three restore clicks must give counts 1, 2, 2, so the third adds nothing; agree must not
        // count at all.
        for (int click = 1; click <= 3; click++) {
            main.findViewById(R.id.btn_restore).performClick();
            assertEquals(MainActivity.class.getName(), started(main));
            assertEquals(Math.min(click, 2), AdConfig.launchCount);
        }
    }

    @Test
    public void noAdIsCountedAtLevelTen() {
        // The same first restore click that counted 1 above must leave 0 at this level.
        AdsState.level = 10;
        open(MainActivity.class).findViewById(R.id.btn_restore).performClick();
        assertEquals(0, AdConfig.launchCount);
    }

    @Test
    public void numberPhoneVerifyAndBack() {
        NumberPhone screen = open(NumberPhone.class);
        assertBanner(screen);
        screen.findViewById(R.id.verfiy_Number).performClick();
        assertEquals(Loading.class.getName(), started(screen));
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(screen));
    }

    @Test
    public void countryPickerShowsThePickedCode() {
        CountryCodePicker picker = open(NumberPhone.class).findViewById(R.id.country_picker);
        picker.performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // The label is built as the picker builds it, from the JVM locale's country name and the
        // calling code, and then found by text in the list.
        String france = new Locale("", "FR").getDisplayCountry() + " (+33)";
        shadowOf(list).clickOnItem(Arrays.asList(shadowOf(list).getItems()).indexOf(france));
        assertEquals("+33", picker.getText().toString());
    }

    @Test
    public void loadingOpensFinAfterSixSeconds() {
        Loading loading = open(Loading.class);
        // 5.9 s then 0.1 s more: nothing may start before 6000 ms, and Fin must start at 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertNull(shadowOf(loading).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Fin.class.getName(), started(loading));
    }

    @Test
    public void finShowsTheAngryButtonAfterConfigApp() {
        Fin fin = open(Fin.class);
        assertBanner(fin);
        assertEquals(View.INVISIBLE, fin.angryButton.getVisibility());
        fin.findViewById(R.id.configApp).performClick();
        assertEquals(Loading.class.getName(), started(fin));
        assertEquals(1, AdConfig.launchCount);
        // A newly opened Fin must show the button, so the state outlives the activity.
        assertEquals(View.VISIBLE, open(Fin.class).angryButton.getVisibility());
    }

    @Test
    public void btnGoOpensTheStorePage() {
        Fin fin = open(Fin.class);
        fin.findViewById(R.id.btn_go).performClick();
        // Without activity checks the market URI counts as started even though nothing handles it.
        assertEquals("market://details?id=com.whatsapp", started(fin));

        String page = "https://play.google.com/store/apps/details?id=com.whatsapp";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https page gets a handler; with checks on, starting the market URI throws
        // ActivityNotFoundException and the click must then open the page instead.
        shadowOf(fin.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        shadowOf(fin.getApplication()).checkActivities(true);
        fin.findViewById(R.id.btn_go).performClick();
        assertEquals(page, started(fin));
    }
}
