/*
 * Robolectric tests that drive the settings screen, the exit dialog and the app-open ad manager
 * through real clicks and looper time, then check the started intents, dialogs and stored
 * preferences. Each test builds activities with Robolectric, clicks views, and advances the main
 * looper with idle so that delayed callbacks run before the assertions. Static fields on
 * SplashScreen and ApplicationSettings are shared by screens and by tests, so reset clears them
 * before each test. Several assertions depend on launchCount stepping from one value to the next
 * as screens react to it.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.activites.ApplicationSettings;
import com.veldaren.galleryvault.applocker.activites.MainActivity;
import com.veldaren.galleryvault.applocker.activites.OverLayActivity;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.App;
import com.veldaren.galleryvault.applocker.appopenadd.AddOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.exit.ExitDialog;
import app.ads.exit.PrivacyPolicyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (change PIN, links, privacy policy), the exit dialog and the app-open ad manager. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndExitTest {

    /**
     * Maps each digit 0-9 to its keypad button id by index, so DIGITS['7' - '0'] is R.id.button7;
     * the order must match the digit values.
     */
    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    /**
     * The Robolectric application; the ad test casts it to App, so the test manifest must name
     * that class or the cast fails.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // These statics outlive a single test, so they are reset first; a launchCount left at 2 by
        // one test would otherwise start the next test on the ad turn.
        SplashScreen.launchCount = 0;
        SplashScreen.isLaunchPending = false;
        ApplicationSettings.changePinMode = 0;
    }

    @Test
    public void changePinFromSettingsReturnsToSettings() {
        // Seeds a saved PIN and the checker flag in the same preference file the app reads, so the
        // change flow starts from an existing PIN.
        app.getSharedPreferences("Image Tap Lock", 0).edit().putString("pin_code", "1111").putInt("checker", 1).commit();
        // With launchCount at 1, the asserts below show that one pass moves it to 2 and the next
        // pass, starting from 2, wraps it back to 0.
        SplashScreen.launchCount = 1;
        // First change on a plain turn, the second on the ad turn (no ad fills): both end in settings.
        changePin("2580");
        assertEquals(2, SplashScreen.launchCount);
        changePin("3691");
        assertEquals(0, SplashScreen.launchCount);
        // Only the last PIN survives; the earlier 2580 has been overwritten.
        assertEquals("3691", app.getSharedPreferences("Image Tap Lock", 0).getString("pin_code", null));
        // The changePinMode set by the settings click must be cleared by the end of the flow.
        assertEquals(0, ApplicationSettings.changePinMode);
    }

    /**
     * Runs one full PIN change: it clicks change PIN in settings, follows the started intent to
     * MainActivity, types the PIN twice with equals after each entry, and checks that the flow
     * starts ApplicationSettings again.
     */
    private void changePin(String pin) {
        ApplicationSettings settings = Robolectric.buildActivity(ApplicationSettings.class).setup().get();
        settings.findViewById(R.id.changepinn).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity pinScreen = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets delayed work on the PIN screen run before its status text is read.
        idle(1000);
        assertEquals("Enter PIN", pinScreen.statusText.getText().toString());
        // The PIN is entered twice, as entry and confirmation; each digit char is mapped to its
        // button by subtracting '0'.
        for (int i = 0; i < 2; i++) {
            for (char digit : pin.toCharArray()) {
                pinScreen.findViewById(DIGITS[digit - '0']).performClick();
            }
            pinScreen.findViewById(R.id.button_equals).performClick();
        }
        // A second idle runs the delayed return so that the started activity can be read.
        idle(1000);
        assertEquals(ApplicationSettings.class.getName(),
                shadowOf(pinScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsLinksShareAndPrivacyPolicy() {
        ApplicationSettings settings = Robolectric.buildActivity(ApplicationSettings.class).setup().get();
        settings.findViewById(R.id.privacy_policy).performClick();
        // The privacy_policy id opens the store listing for this package, not the policy page; the
        // policy page comes from the dialog below.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.rate_us).performClick();
        assertEquals("market://search?q=pub:Sample Studio", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.share_app).performClick();
        // The started intent carries the send intent inside EXTRA_INTENT, so the action and text
        // are read from there.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.veldaren.galleryvault.applocker"));

        // privacyy shows a PrivacyPolicyDialog; accepttt inside it opens the policy page, while
        // accept closes the dialog.
        settings.findViewById(R.id.privacyy).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
        dialog.findViewById(R.id.accepttt).performClick();
        assertEquals("http://privacy.example/privacy-policy.html", shadowOf(settings).getNextStartedActivity().getDataString());
        // Accept on the ad turn: no interstitial fills, so the dialog closes after the 1 s check.
        SplashScreen.launchCount = 2;
        dialog.findViewById(R.id.accept).performClick();
        // Right after the click the dialog is still showing; it closes only after idle(1000), so
        // the dismissal is delayed rather than immediate.
        assertTrue(dialog.isShowing());
        idle(1000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitDialogFromHubRatesFeedsBackAndCloses() {
        // The hub is the applicationlocker MainActivity, a different class from the imported
        // activites.MainActivity, hence the full name.
        com.veldaren.galleryvault.applocker.applicationlocker.MainActivity hub =
                Robolectric.buildActivity(com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class).setup().get();
        // Back on the hub shows an ExitDialog instead of finishing; the cast below fails if some
        // other dialog was shown last.
        hub.onBackPressed();
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Gives the native ad loads time to report; adContainer is checked only after this.
        idle(1000);
        // Both native ads fail; the ad slot is hidden and the dialog stays up.
        assertEquals(View.GONE, dialog.adContainer.getVisibility());
        assertTrue(dialog.isShowing());

        RatingBar rating = dialog.findViewById(R.id.ratingBar);
        TextView button = dialog.findViewById(R.id.exit_exit_button);
        // A rating of 2 turns the exit button into Feedback, which opens an email intent; a rating
        // of 5 makes the same button open the store page.
        rating.setRating(2);
        assertEquals("Feedback", button.getText().toString());
        button.performClick();
        // The mail intent is also wrapped in EXTRA_INTENT; its data is a bare mailto: and the
        // recipient comes from EXTRA_EMAIL.
        Intent email = shadowOf(hub).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertEquals("feedback@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        rating.setRating(5);
        button.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.veldaren.galleryvault.applocker",
                shadowOf(hub).getNextStartedActivity().getDataString());

        // rate_exit_button leaves the app: the hub activity finishes.
        dialog.findViewById(R.id.rate_exit_button).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void appOpenAdManagerTracksScreensAndKeepsOffGuardedOnes() {
        // The manager is created by the App instance; the test reads and replaces its public
        // fields directly.
        AddOpenManager manager = ((App) app).addOpenManager;
        assertNotNull(manager);
        // With the stand-ins no ad is held: a screen coming to the foreground shows nothing.
        ApplicationSettings settings = foreground(ApplicationSettings.class, null);
        assertSame(settings, manager.currentActivity);
        assertNull(manager.appOpenAd);
        assertNull(ShadowDialog.getLatestDialog());

        // A held ad never shows over the splash, the lock screen, the overlay guide, or while
        // another ad is pending.
        final Activity[] shownOn = new Activity[1];
        // The anonymous override records which activity reaches b(Activity) and leaves the other
        // methods empty, so a non-null shownOn[0] means the manager called b on the held ad with
        // that screen.
        manager.appOpenAd = new c.j.b.b.a.z.a_2() {
            public void b(com.google.android.gms.ads.FullScreenContentCallback callback) { }
            public void b(Activity activity) { shownOn[0] = activity; }
            public void d(Activity activity) { }
        };
        // Each of these three screens comes to the foreground while an ad is held; none of them
        // may reach b(Activity).
        foreground(SplashScreen.class, null);
        // PinActivityOpen is started with a package extra set to this app's package name.
        foreground(PinActivityOpen.class, new Intent(app, PinActivityOpen.class).putExtra("package", app.getPackageName()));
        foreground(OverLayActivity.class, null);
        // isLaunchPending alone must block the ad, even on settings, a screen that receives the ad
        // once the flag is cleared.
        SplashScreen.isLaunchPending = true;
        foreground(ApplicationSettings.class, null);
        assertNull(shownOn[0]);
        SplashScreen.isLaunchPending = false;
        // With the flag cleared, the ad is passed the newest settings instance.
        settings = foreground(ApplicationSettings.class, null);
        assertSame(settings, shownOn[0]);
    }

    /** Brings a screen to the foreground from the background, runs its timers and sends it back. */
    private <T extends Activity> T foreground(Class<T> screen, Intent intent) {
        // setup runs create, start and resume; idle lets resume-time timers fire; pause and stop
        // then send the screen to the background, so the next call is a fresh move to the
        // foreground.
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle(1000);
        controller.pause().stop();
        return controller.get();
    }

    private static void idle(long ms) {
        // Advances the main looper clock by ms and runs the tasks due by then, then runs anything
        // those tasks posted that is due now.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
