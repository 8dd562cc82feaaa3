/*
 * Robolectric tests for the locker flow: the MainActivity hub's tiles and exit dialog, its list of
 * launcher apps with lock state, the permission dialog with its settings pages and guides, the PIN
 * screen opened by MyAccessibilityService, and the AcessibilityServiceChecker watchdog. reset()
 * installs three launcher packages and clears the static flags the service and PIN screen share.
 * Lock state is checked in all three places it is kept: a JSON list, a joined string and the
 * packages table. Helpers grant permissions, feed accessibility events, type PIN digits and
 * advance the paused main looper.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldaren.galleryvault.applocker.activites.ApplicationSettings;
import com.veldaren.galleryvault.applocker.activites.OverLayActivity;
import com.veldaren.galleryvault.applocker.activites.SplashScreen;
import com.veldaren.galleryvault.applocker.applicationlocker.MainActivity;
import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;
import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.DisplayPictureActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.HiddenVideoActivity;
import com.veldaren.galleryvault.applocker.secretgalleryvault.Activity.fileshide.FilesShowwww;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.exit.ExitDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-9: home hub, app-lock list, permission prompts, lock screen, accessibility watchdog. */
@RunWith(RobolectricTestRunner.class)
public class LockerTest {

    /**
     * Package names of the three launcher apps reset() installs.
     */
    private static final String ALPHA = "com.example.alpha", BETA = "com.example.beta", ZETA = "com.example.zeta";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Zeroes the tap counter so the third hub tap in the tiles test is the one that takes the
        // ad path.
        SplashScreen.launchCount = 0;
        // A package left here by an earlier test would stop the service from opening the lock
        // screen for it.
        MyAccessibilityService.openedPackage = "";
        PinActivityOpen.isHandlerKilled = false;
        // While true, the service opens no lock screen.
        PinActivityOpen.isInForeground = false;
        // Past the hub's 600 ms click debounce and the lock screen's 1 s attempt debounce.
        idle(1000);
        // Installed as Zeta, alpha, Beta, they list as alpha, Beta, Zeta, an order a
        // case-sensitive sort would not give, since B < Z < a.
        addApp(ZETA, "Zeta");
        addApp(ALPHA, "alpha");
        addApp(BETA, "Beta");
    }

    @Test
    public void homeTilesOpenTheirScreensAndBackTheExitDialog() {
        MainActivity hub = hub();
        // tap() waits 700 ms after each tap, past the hub's 600 ms debounce, so every tap counts.
        tap(hub, R.id.tile_photos);
        assertNext(DisplayPictureActivity.class);
        tap(hub, R.id.tile_settings);
        assertNext(ApplicationSettings.class);
        // The third tap takes the ad path; no ad fills, so the files vault opens 1 s later.
        tap(hub, R.id.tile_files);
        // Nothing starts at once on the ad path.
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1000);
        assertNext(FilesShowwww.class);
        tap(hub, R.id.tile_videos);
        assertNext(HiddenVideoActivity.class);
        // Back on the hub shows the exit dialog.
        hub.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void appListShowsLauncherAppsByNameWithTheirLockState() {
        // Beta saved as locked, in the JSON form the hub keeps under locked_app.
        app.getSharedPreferences("MyPreferences", 0).edit().putString("locked_app", "[\"" + BETA + "\"]").commit();
        MainActivity hub = hub();
        // Only the three installed launcher apps are listed.
        assertEquals(3, hub.appListView.getCount());
        assertRow(hub, 0, "alpha", "Tap to lock/unlock");
        // A saved package shows "locked"; the others show the tap hint.
        assertRow(hub, 1, "Beta", "locked");
        assertRow(hub, 2, "Zeta", "Tap to lock/unlock");
    }

    @Test
    public void tapLocksAndUnlocksAnAppAndTheStateOutlivesTheScreen() {
        // Everything granted, so a tap locks straight away instead of showing the permission
        // dialog.
        grant(true, true, true);
        MainActivity hub = hub();
        // Takes the watchdog start the hub makes on creation, so the service checked below is the
        // one locking starts.
        shadowOf(app).getNextStartedService(); // the watchdog
        // Row 0 is alpha and row 2 Zeta.
        click(hub, 0);
        click(hub, 2);
        // The JSON list keeps tap order.
        assertEquals("[\"" + ALPHA + "\",\"" + ZETA + "\"]", app.getSharedPreferences("MyPreferences", 0).getString("locked_app", null));
        // A second copy: package names joined with no separator.
        assertEquals(ALPHA + ZETA, app.getSharedPreferences("locked", 0).getString("name", null));
        // And a third in the packages table, read in cursor order.
        assertEquals(ALPHA + ZETA, lockedInDb(hub));
        // Locking starts MyAccessibilityService.
        assertEquals(MyAccessibilityService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new hub reads the saved state back.
        hub = hub();
        assertRow(hub, 0, "alpha", "locked");
        assertRow(hub, 2, "Zeta", "locked");
        click(hub, 0);
        assertRow(hub, 0, "alpha", "Tap to lock/unlock");
        // After unlocking alpha, only Zeta remains in all three stores.
        assertEquals("[\"" + ZETA + "\"]", app.getSharedPreferences("MyPreferences", 0).getString("locked_app", null));
        assertEquals(ZETA, app.getSharedPreferences("locked", 0).getString("name", null));
        assertEquals(ZETA, lockedInDb(hub));
    }

    @Test
    public void unlockingAnAppWhoseSavedListIsGoneClearsItsLock() {
        app.getSharedPreferences("MyPreferences", 0).edit().putString("locked_app", "[\"" + BETA + "\"]").commit();
        grant(true, true, true);
        MainActivity hub = hub();
        // The JSON list is removed after the hub has shown Beta as locked.
        app.getSharedPreferences("MyPreferences", 0).edit().remove("locked_app").commit();
        click(hub, 1);
        // Tapping the row still unlocks it, and the joined-name copy becomes the empty string.
        assertRow(hub, 1, "Beta", "Tap to lock/unlock");
        assertEquals("", app.getSharedPreferences("locked", 0).getString("name", null));
    }

    @Test
    public void missingPermissionsShowTheDialogAndItsButtonsOpenSettingsAndGuide() {
        // Nothing granted: the tap shows the permission dialog and locks nothing.
        grant(false, false, false);
        MainActivity hub = hub();
        click(hub, 0);
        Dialog dialog = hub.permissionDialog;
        assertTrue(dialog.isShowing());
        // Each missing permission has its button shown; the overlay check mark stays hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setCallScreening).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setDrawPermis).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.setDrawCheckBox).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_accessibility).getVisibility());
        // No locked_app key, so the tap saved nothing.
        assertFalse(app.getSharedPreferences("MyPreferences", 0).contains("locked_app"));

        // Usage access: its settings page, and over it the guide with its text.
        dialog.findViewById(R.id.setCallScreening).performClick();
        // guideText() takes the guide's start from the started activities, builds it and reads its
        // title.
        assertTrue(guideText().contains("monitor which other apps you use"));
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // Overlay: its settings page for this package, then 500 ms later the guide.
        dialog.findViewById(R.id.setDrawPermis).performClick();
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        // The overlay page is opened for this app's own package.
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());
        idle(500);
        assertTrue(guideText().contains("show PIN on top of other apps"));
        // Back with the overlay granted: its check mark shows, the other two are still asked for.
        grant(false, true, false);
        // Delivers the overlay page's result to the hub, which rechecks the permissions and
        // updates the dialog.
        shadowOf(hub).receiveResult(overlay, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setDrawCheckBox).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setCallScreening).getVisibility());
        assertTrue(dialog.isShowing());

        // Accessibility: the confirmation needs its box ticked before the settings open.
        dialog.findViewById(R.id.setContactPermisaccessibility).performClick();
        // The permission dialog closes and a confirmation dialog takes its place.
        assertFalse(dialog.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.save).performClick();
        // Save without the box ticked only shows a toast.
        assertEquals("Please check the box to continue!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.checkbox)).setChecked(true);
        confirm.findViewById(R.id.save).performClick();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // accessibilityFlag is 1 once the accessibility settings have been opened.
        assertEquals(1, hub.accessibilityFlag);
    }

    @Test
    public void lockedAppInFrontOpensThePinScreenThatLetsOnlyTheSavedPinThrough() {
        // The saved PIN lives in the Image Tap Lock preferences under pin_code.
        app.getSharedPreferences("Image Tap Lock", 0).edit().putString("pin_code", "2580").commit();
        grant(true, true, true);
        MainActivity hub = hub();
        // Locks alpha, row 0.
        click(hub, 0);
        // The service is set up directly, so front() feeds it events by calling
        // onAccessibilityEvent.
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        // Drops the starts made so far, so the next started activity is one the service opens.
        shadowOf(app).clearNextStartedActivities();
        front(service, ZETA);
        // Zeta is not locked, so nothing opens.
        assertNull(shadowOf(app).getNextStartedActivity());
        front(service, ALPHA);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(PinActivityOpen.class.getName(), lock.getComponent().getClassName());
        // The lock screen is told which package it guards.
        assertEquals(ALPHA, lock.getStringExtra("package"));
        // The service compares each event with the last front package, so putting this app in
        // front makes the next alpha event count as alpha coming to the front.
        front(service, app.getPackageName());

        ActivityController<PinActivityOpen> screen = Robolectric.buildActivity(PinActivityOpen.class, lock).setup();
        PinActivityOpen pin = screen.get();
        // Keys 1111 give a wrong PIN: the wrong-PIN text and the cross button show.
        type(pin, "1111");
        assertEquals(View.VISIBLE, pin.clickableText.getVisibility());
        assertEquals(pin.getString(R.string.pattern_wrong), pin.clickableText.getText().toString());
        assertEquals(View.VISIBLE, pin.crossButton.getVisibility());
        // 1.1 s takes the screen past its 1 s attempt debounce so the next entry is checked.
        idle(1100);
        type(pin, "2580");
        // The right PIN finishes the screen and drops its overlay.
        assertTrue(pin.isFinishing());
        assertNull(pin.lockView);
        screen.pause().stop().destroy();
        // The app shows again, and moving on inside it later does not lock it again.
        front(service, ALPHA);
        idle(1100);
        // Trace: at the first alpha event the front package was this app, so alpha came to the
        // front, but openedPackage still held alpha and no lock opened; 1.1 s later openedPackage
        // is cleared, yet this event finds alpha already in front, so again none opens.
        front(service, ALPHA);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A wrong PIN and the cross: the overlay goes and the home screen opens.
        pin = Robolectric.buildActivity(PinActivityOpen.class, lock).setup().get();
        type(pin, "1111");
        pin.crossButton.performClick();
        // The cross after a wrong PIN sends the user to the home screen.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void lockScreenLeftWithoutPinTakesItsOverlayAlong() {
        Intent lock = new Intent(app, PinActivityOpen.class).putExtra("package", ALPHA);
        ActivityController<PinActivityOpen> screen = Robolectric.buildActivity(PinActivityOpen.class, lock).setup();
        // lockView is the overlay the lock screen adds to the window manager.
        View overlay = screen.get().lockView;
        assertTrue(windows().contains(overlay));
        // Rotation: the new screen puts up its own overlay in place of the old one.
        screen.recreate();
        // recreate() removes the old overlay.
        assertFalse(windows().contains(overlay));
        overlay = screen.get().lockView;
        assertTrue(windows().contains(overlay));
        screen.pause().stop().destroy();
        // Leaving without the PIN removes the overlay too.
        assertFalse(windows().contains(overlay));
    }

    @Test
    public void hubStartsTheWatchdogThatAsksForAccessibilityWhileItIsOff() {
        // Without grants the hub starts no service.
        hub();
        assertNull(shadowOf(app).getNextStartedService());
        // With only the overlay granted, creating the hub starts the watchdog.
        grant(false, true, false);
        hub();
        assertEquals(AcessibilityServiceChecker.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // startCommand puts the watchdog in the foreground with its notification.
        ServiceController<AcessibilityServiceChecker> watchdog = Robolectric.buildService(AcessibilityServiceChecker.class).create().startCommand(0, 1);
        AcessibilityServiceChecker checker = watchdog.get();
        assertEquals("App Locker", shadowOf(shadowOf(checker).getLastForegroundNotification()).getContentTitle());
        // The 90 s timer's check, run at once: quiet while the service is connected, else it asks.
        MyAccessibilityService.connected = true;
        checker.checkTask.run();
        // idle(0) runs what the check posted without moving the clock.
        idle(0);
        assertFalse(checker.permissionDialog.isShowing());
        MyAccessibilityService.connected = false;
        checker.checkTask.run();
        idle(0);
        assertTrue(checker.permissionDialog.isShowing());
        // Save in the watchdog's dialog opens the accessibility settings.
        checker.permissionView.findViewById(R.id.save).performClick();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // Run again so the dialog is up for the cancel.
        checker.checkTask.run();
        idle(0);
        checker.permissionView.findViewById(R.id.cancel).performClick();
        assertFalse(checker.permissionDialog.isShowing());
        // Cancel closes the dialog and stops the watchdog.
        assertTrue(shadowOf(checker).isStoppedBySelf());
        watchdog.destroy(); // cancels its 90 s timer
    }

    @Test
    public void watchdogStoppedBySystemTakesItsOverlayAlong() {
        ServiceController<AcessibilityServiceChecker> watchdog = Robolectric.buildService(AcessibilityServiceChecker.class).create().startCommand(0, 1);
        AcessibilityServiceChecker checker = watchdog.get();
        MyAccessibilityService.connected = false;
        checker.checkTask.run();
        idle(0);
        assertTrue(checker.permissionDialog.isShowing());
        // Destroying the watchdog, as the system would, dismisses its dialog.
        watchdog.destroy();
        assertFalse(checker.permissionDialog.isShowing());
    }

    /**
     * Builds the hub and waits for its app list: up to 500 rounds of a 10 ms real sleep, about 5
     * s, each followed by a looper idle that delivers the worker's result. If no adapter arrives,
     * the loop just ends and later checks fail; a final 100 ms idle runs the rest of what was
     * posted.
     */
    private MainActivity hub() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app list is built on a worker thread and handed to the main looper.
        for (int i = 0; i < 500 && hub.appListView.getAdapter() == null; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle(100);
        return hub;
    }

    /**
     * Installs a package plus a launcher entry whose label comes from nonLocalizedLabel, so the
     * hub's launcher query finds it under that label.
     */
    private void addApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.nonLocalizedLabel = label;
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        resolve.activityInfo.name = packageName + ".Main";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
    }

    /**
     * Sets each permission the hub checks: usage access through its app-op mode, overlay through
     * Robolectric's settings shadow, and accessibility by listing MyAccessibilityService as
     * package/class in the enabled-services setting, or an empty string for off.
     */
    private void grant(boolean usage, boolean overlay, boolean accessibility) {
        shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), usage ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(overlay);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                accessibility ? app.getPackageName() + "/" + MyAccessibilityService.class.getName() : "");
    }

    /**
     * Clicks a tile and lets 700 ms pass.
     */
    private void tap(MainActivity hub, int tile) {
        hub.findViewById(tile).performClick();
        idle(700);
    }

    private void assertNext(Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks a list row as the user would, passing the position as the row id too, then lets
     * posted work run.
     */
    private void click(MainActivity hub, int position) {
        hub.appListView.performItemClick(hub.appListView.getChildAt(position), position, position);
        idle(100);
    }

    /**
     * The app_package view carries the lock-state text, which is what the state argument is
     * checked against.
     */
    private void assertRow(MainActivity hub, int position, String label, String state) {
        View row = hub.appListView.getChildAt(position);
        assertEquals(label, ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        assertEquals(state, ((TextView) row.findViewById(R.id.app_package)).getText().toString());
    }

    /**
     * Joins the name column of every packages row, in cursor order, with no separator.
     */
    private String lockedInDb(MainActivity hub) {
        StringBuilder names = new StringBuilder();
        try (Cursor cursor = hub.dbHelper.getReadableDatabase().query("packages", new String[]{"name"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                names.append(cursor.getString(0));
            }
        }
        return names.toString();
    }

    /**
     * Takes the next started activity, checks it is the guide, builds it and returns its title.
     */
    private String guideText() {
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(OverLayActivity.class.getName(), guide.getComponent().getClassName());
        OverLayActivity overlay = Robolectric.buildActivity(OverLayActivity.class, guide).setup().get();
        return ((TextView) overlay.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Feeds the service a window-state-changed event for the package, as the system does when that
     * package comes to the front.
     */
    private void front(MyAccessibilityService service, String packageName) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    /**
     * Maps each digit to a keypad child: 1–9 are children 0–8 and 0 is child 10, so 2580 presses
     * children 1, 4, 7 and 10.
     */
    private void type(PinActivityOpen pin, String digits) {
        for (char digit : digits.toCharArray()) {
            pin.pinLockView.getChildAt(digit == '0' ? 10 : digit - '1').performClick();
        }
    }

    /**
     * Views currently added to the window manager, used to see whether an overlay is up.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /**
     * Advances the main looper clock by ms in one go; 0 runs only what is already due.
     */
    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
