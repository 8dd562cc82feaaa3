/*
 * Keeps a started service in the foreground and, once onCreate has run, checks every 90 seconds
 * whether MyAccessibilityService is among the enabled accessibility services. The timer task runs
 * on the Timer's own thread and reads the secure setting there. It then posts a Runnable to the
 * main looper, which queries AccessibilityManager. If the service is neither listed there nor
 * flagged connected, the Runnable shows one reused full-screen overlay dialog. onStartCommand
 * moves the service to the foreground and asks for sticky restart, and onDestroy stops the timer.
 */
package com.veldaren.galleryvault.applocker;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import app.ui.common.AccessibilitySettingsClickListener;
import app.ui.common.StopServiceClickListener;

import com.veldaren.galleryvault.applocker.applicationlocker.Service.MyAccessibilityService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AcessibilityServiceChecker extends Service {

    public static final int DEFAULT_VALUE = 0;


    /**
     * Built once in onCreate and reused by every check. Each failing check gives it a fresh
     * content view, and the isShowing test keeps show() from being called on a dialog already on
     * screen.
     */
    public Dialog permissionDialog;
    public View permissionView;
   public TimerTask checkTask;
   public Timer checkTimer;


    /**
     * The service is only started, never bound, so there is no binder to hand out.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }




    @Override
    public void onCreate()
    {

        super.onCreate();
        // Created here on the main thread; the timer task touches it only from a Runnable posted
        // to the main looper.
        permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        checkTimer = new Timer();
        checkTask = new TimerTask() {

            @Override
            public void run() {

                Context context = getApplicationContext();
                boolean enabled = false;
                // The secure-setting scan is skipped while MyAccessibilityService.bound is true.
                if(!MyAccessibilityService.bound) {
                    ComponentName em = new ComponentName(context, MyAccessibilityService.class);
                    // The setting holds flattened component names joined by ':', for example
                    // "a/b.C:d/e.F", and can be null when no service has been enabled.
                    String settingValue = Settings.Secure.getString(
                            context.getContentResolver(),
                            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
                    if (settingValue != null) {
                        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
                        mStringColonSplitter.setString(settingValue);
                        while (mStringColonSplitter.hasNext()) {
                            String accessibilityService = mStringColonSplitter.next();

                            // unflattenFromString returns null for an entry without a '/', so such
                            // entries are skipped rather than compared.
                            ComponentName at = ComponentName.unflattenFromString(accessibilityService);
                            if (at != null && at.equals(em)) {
                                enabled = true;
                                break;
                            }
                        }
                    }
                }


                Log.v("servicecheck", String.valueOf(MyAccessibilityService.connected));
                // View and dialog work must run on the main thread, so this Runnable is queued on
                // the main looper while the timer thread goes on.
                new Handler(
                        Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                boolean accessibilityEnabled = false;
                                Context context = getBaseContext();
                                final AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                                // FEEDBACK_ALL_MASK asks for enabled services of every feedback
                                // type, so the match does not depend on the feedback
                                // MyAccessibilityService declares.
                                List<AccessibilityServiceInfo> runningServices = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
                                for (AccessibilityServiceInfo service : runningServices) {
                                    ServiceInfo serviceInfo = service.getResolveInfo().serviceInfo;
                                    // Both package and class name must match, so a same-named
                                    // service from another app is not counted.
                                    if (serviceInfo.packageName.equals(context.getPackageName()) && serviceInfo.name.equals(MyAccessibilityService.class.getName())) {
                                        accessibilityEnabled = true;
                                        break;
                                    }
                                }
                                // The overlay appears only when the system list lacks the service
                                // and MyAccessibilityService.connected is also false; either one
                                // alone keeps it hidden.
                                if (!accessibilityEnabled&&!MyAccessibilityService.connected) {
                                    permissionView = LayoutInflater.from(AcessibilityServiceChecker.this).inflate(R.layout.accessibilitypermissionnnnnnn, null, false);
                                    ((Button) permissionView.findViewById(R.id.save)).setOnClickListener(
                                            new AccessibilitySettingsClickListener(AcessibilityServiceChecker.this));
                                    ((TextView) permissionView.findViewById(R.id.cancel)).setOnClickListener(
                                            new StopServiceClickListener(AcessibilityServiceChecker.this));
                                    // A Dialog owned by a Service has no activity window token, so
                                    // it needs an overlay window type. That is
                                    // TYPE_APPLICATION_OVERLAY from Android 8.0 (API 26) on, where
                                    // apps may no longer use TYPE_PHONE, and TYPE_PHONE before it.
                                    // Both need the draw-over-other-apps permission.
                                    int overlayFlag = 0;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        overlayFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                                    }else {
                                        overlayFlag = WindowManager.LayoutParams.TYPE_PHONE;
                                    }

                                    // With both turned off, neither an outside tap nor Back closes
                                    // the overlay; only the two buttons' listeners act on it.
                                    permissionDialog.setCanceledOnTouchOutside(false);
                                    permissionDialog.setCancelable(false);
                                    permissionDialog.getWindow().setType(overlayFlag);
                                    permissionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                                    permissionDialog.setContentView(permissionView);
                                    permissionDialog.getWindow().setGravity(Gravity.CENTER);

                                    if (!permissionDialog.isShowing() && permissionDialog != null) {
                                        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        permissionDialog.show();
                                    }

                                }

                            }
                        }
                );
            }


        };
        // The first check runs 90,000 ms (90 s) after onCreate and then every 90 s. Timer.schedule
        // with a period uses fixed delay, so a late run pushes the later ones back.
        checkTimer.schedule(checkTask, (90000L), (90000L));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The checks end with the service, and an overlay still up goes with it.
        checkTimer.cancel();
        permissionDialog.dismiss();




    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // On Android 8.0 and up, a service started with startForegroundService must call
        // startForeground soon after, or the system stops the app, so this call comes first.
        startInForeground(this);
        // After the system kills the process it recreates the service and calls onStartCommand
        // again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Puts the service in the foreground with the "App Locker" notification; MyAccessibilityService
     * does the same when it is started with startForegroundService.
     */
    public static void startInForeground(Service service) {
        // Below Android 8.0 nothing is posted and the service is not moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager mNotificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(channel);


            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setContentTitle("App Locker");
            notificationBuilder.setContentText("Service is Running");
            notificationBuilder.setSmallIcon(R.drawable.ic_lock);

            // startForeground needs a non-zero id; calling it again with id 1 replaces the shown
            // notification instead of adding one.
            service.startForeground(1, notificationBuilder.build());
        }
    }
}
