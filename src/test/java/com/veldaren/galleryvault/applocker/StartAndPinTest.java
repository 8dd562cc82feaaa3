/*
 * Robolectric tests for the launch path and the PIN screens. The splash routes to the installer
 * dialog, the terms dialog or the PIN check; the setup screens save a confirmed four-digit PIN;
 * the checker unlocks only with the saved PIN; and the keypads also work as calculators. Keys are
 * pressed by id through press, which idles the main looper for a second afterwards, and results
 * are read from toasts, display views, the preference file and the next started activity. start
 * idles two seconds after setup so that ad load callbacks have run before any key press.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.activites.DashBoard;
import com.veldaren.galleryvault.applocker.activites.MainActivity;
import com.veldaren.galleryvault.applocker.activites.PinCheckerActivity;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4: launch routing, first-run PIN setup, unlock, calculator. */
@RunWith(RobolectricTestRunner.class)
public class StartAndPinTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preference file the app reads for pin_code and checker; the tests seed and check it
     * directly.
     */
    private final SharedPreferences lock = app.getSharedPreferences("Image Tap Lock", Context.MODE_PRIVATE);

    @Test
    public void splashRoutesBySavedPinAndInstaller() {
        // Not installed from Play: the installer dialog shows and no terms dialog follows.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash layout holds both ad containers.
        assertNotNull(splash.findViewById(R.id.ad_view_container));
        assertNotNull(splash.findViewById(R.id.native_banner_ad_container));
        // With no installer package set, the latest dialog is the installer dialog, identified by
        // its close view.
        Dialog installer = ShadowDialog.getLatestDialog();
        assertTrue(installer.isShowing());
        assertNotNull(installer.findViewById(R.id.close));
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // Even at 8 s, past the 7 s terms delay, no terms dialog appears: the latest dialog still
        // has no accepttt view.
        assertNull(installer.findViewById(R.id.accepttt));

        // Installed from Play: the terms dialog comes 7 s later; accept opens the PIN setup.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // At 6 s the terms dialog exists but is hidden; 2 s more, 8 s in total, crosses the 7 s
        // delay and it shows.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Dialog terms = splash.dialog;
        assertFalse(terms.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(terms.isShowing());
        assertNotNull(terms.findViewById(R.id.accepttt));
        // Clears intents started by earlier splashes, so the next read is the one started by
        // accept.
        shadowOf(app).clearNextStartedActivities();
        terms.findViewById(R.id.accept).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A saved PIN: straight to the PIN check, the splash finishes.
        lock.edit().putString("pin_code", "1234").commit();
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // With a saved PIN the splash routes during setup, before any dialog timer runs.
        assertEquals(PinCheckerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeTheTermsDialogStaysQuiet() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Destroying the splash at 3 s, before its 7 s delay, must keep the terms dialog from ever
        // showing; no dialog at all is recorded even after another 8 s.
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pinSetupSavesTheConfirmedPin() {
        MainActivity setup = start(MainActivity.class);
        // Entry and confirmation of 1234, each ended by equals; checker is set to 1 along with the
        // PIN.
        press(setup, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button_equals,
                R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button_equals);
        assertEquals("1234", lock.getString("pin_code", null));
        assertEquals(1, lock.getInt("checker", 0));
        assertHome();
    }

    @Test
    public void pinSetupRefusesBadEntries() {
        MainActivity setup = start(MainActivity.class);
        // A fifth digit is refused with a toast, and the input keeps only the first four.
        press(setup, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5);
        assertEquals("You must enter 4 digits of pin", toast());
        assertEquals("1234", setup.inputText.getText().toString());
        // button_ce clears the input; an entry containing an operator or a dot is rejected as
        // Invalid Pin.
        press(setup, R.id.button_ce, R.id.button1, R.id.button_plus, R.id.button2, R.id.button_equals);
        assertEquals("Invalid Pin", toast());
        press(setup, R.id.button_ce, R.id.button1, R.id.dot, R.id.button2, R.id.button_equals);
        assertEquals("Invalid Pin", toast());
        // Two valid four-digit entries that differ, 1234 then 4321, fail the confirmation; no PIN
        // is stored and nothing is started.
        press(setup, R.id.button_ce, R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button_equals,
                R.id.button4, R.id.button3, R.id.button2, R.id.button1, R.id.button_equals);
        assertEquals("Wrong pin try again", toast());
        assertFalse(lock.contains("pin_code"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dashBoardSetsUpThePinToo() {
        // DashBoard saves the PIN the same way as MainActivity, but then goes on to
        // PinCheckerActivity instead of home.
        DashBoard board = start(DashBoard.class);
        press(board, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button_equals,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button_equals);
        assertEquals("5678", lock.getString("pin_code", null));
        assertEquals(1, lock.getInt("checker", 0));
        assertEquals(PinCheckerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // No log line may contain the PIN digits.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("5678"));
        }
    }

    @Test
    public void dashBoardCalculatesLeadingSignsAndRefusesADanglingOperator() {
        DashBoard board = start(DashBoard.class);
        // A leading sign is accepted: +5+3 gives 8 and -5-3 gives -8, shown as integers; 7+ with
        // nothing after the operator shows Error.
        press(board, R.id.button_plus, R.id.button5, R.id.button_plus, R.id.button3, R.id.button_equals);
        assertEquals("8", board.displayView.getText().toString());
        press(board, R.id.button_ce, R.id.button_substract, R.id.button5, R.id.button_substract, R.id.button3, R.id.button_equals);
        assertEquals("-8", board.displayView.getText().toString());
        press(board, R.id.button_ce, R.id.button7, R.id.button_plus, R.id.button_equals);
        assertEquals("Error", board.displayView.getText().toString());
    }

    @Test
    public void unlockOpensHomeOnlyWithTheSavedPin() {
        lock.edit().putString("pin_code", "2580").putInt("checker", 1).commit();
        PinCheckerActivity pin = start(PinCheckerActivity.class);
        // Entering 1111 against the saved 2580 gives a toast, clears the input and starts nothing.
        press(pin, R.id.button1, R.id.button1, R.id.button1, R.id.button1, R.id.button_equals);
        assertEquals("PIN NOT MATCHED", toast());
        assertEquals("", pin.displayInput.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The right PIN starts the hub.
        press(pin, R.id.button2, R.id.button5, R.id.button8, R.id.button0, R.id.button_equals);
        assertHome();
    }

    @Test
    public void calculatorEvaluatesWithPrecedence() {
        PinCheckerActivity calc = start(PinCheckerActivity.class);
        // 2+3*4-8/2 evaluated with precedence is 2+12-4 = 10, shown as 10.0, unlike DashBoard's
        // integer output.
        press(calc, R.id.button2, R.id.button_plus, R.id.button3, R.id.button_multiply, R.id.button4,
                R.id.button_substract, R.id.button8, R.id.button_divide, R.id.button2, R.id.button_equals);
        assertEquals("10.0", calc.display.getText().toString());
        // Division by zero shows Error, and no activity is started.
        press(calc, R.id.button_ce, R.id.button8, R.id.button_divide, R.id.button0, R.id.button_equals);
        assertEquals("Error", calc.display.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Starts a screen and lets the ad stand-ins report their failures. */
    private <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Two seconds of looper time let the ad load callbacks run before any keys are pressed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /**
     * Clicks each id in order, then idles for one second so that delayed handling, such as a
     * screen start, runs before the assertions.
     */
    private static void press(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String toast() {
        // Reads the latest toast's text; this expects the toast's view to be a TextView and fails
        // if no toast was shown.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private void assertHome() {
        // Home here is the applicationlocker MainActivity, not the activites MainActivity used for
        // PIN setup.
        assertEquals(com.veldaren.galleryvault.applocker.applicationlocker.MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
