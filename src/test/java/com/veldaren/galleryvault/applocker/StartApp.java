/*
 * Drives the app with no device, under Robolectric with native graphics, and saves a PNG of each
 * screen and dialog it shows. It starts from the launcher intent, then runs a fixed number of
 * one-second passes. Each pass builds any pending activity and saves it, saves a newly shown
 * dialog, moves the main looper on by a second, and takes the next intent the app started. The
 * shot counter is shared by both kinds of image, so file names record the order in which things
 * appeared.
 */
package com.veldaren.galleryvault.applocker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the host does: launches the manifest's launcher activity, runs the main
 * looper forward through its timers, starts each activity the app asks for, and writes a PNG of
 * each screen and dialog it shows to target/screens/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity; the first pass then builds nothing and
        // only dialogs or later starts are captured.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Dialog dialog = null;
        int shot = 0;
        // The bound is inclusive, so the default of 12 gives 13 passes; a "seconds" system
        // property changes it.
        for (int second = 0; second <= Integer.getInteger("seconds", 12); second++) {
            if (next != null) {
                Class<? extends Activity> screen =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, resume and visible, so its
                // views are inflated before the snapshot.
                Activity activity = Robolectric.buildActivity(screen, next).setup().get();
                // Names look like "1-SplashScreen.png"; the pre-increment starts numbering at 1.
                save(activity.getWindow().getDecorView(), new File(dir, ++shot + "-" + screen.getSimpleName() + ".png"));
            }
            Dialog latest = ShadowDialog.getLatestDialog();
            // Comparing with the last saved dialog stops a dialog that stays open over several
            // passes from being written again each second.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                save(dialog.getWindow().getDecorView(), new File(dir, ++shot + "-dialog.png"));
            }
            // Runs every message and timer that falls due within the next second of looper time,
            // which is how splash delays and posted starts fire.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Takes one recorded start per pass; if the app started several activities in one
            // second, the rest are handled on later passes.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // A window never laid out has width 0; it is measured at exactly 720 wide and at most 1280
        // high, then laid out at that size.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // createBitmap throws if the measured height is still 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
