package com.veldaren.galleryvault.applocker.applicationlocker.Service;

import android.accessibilityservice.AccessibilityService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import b.h.b.k_2;

import app.applock.ui.LockedAppStore;

import com.veldaren.galleryvault.applocker.R;
import com.veldaren.galleryvault.applocker.applicationlocker.PinActivityOpen;

import java.util.ArrayList;

/**
 * Watches which app comes to the front and opens the PIN lock screen over a locked one.
 */
public class MyAccessibilityService extends AccessibilityService {

    public static boolean bound = false;
    public static boolean connected = false;
    /** Package whose lock screen is up or was just unlocked; cleared 1 s after unlock or cancel. */
    public static String openedPackage = "";
    /** Last app seen in front, so moving within one unlocked app does not lock it again. */
    public String frontPackage = "";

    @Override
    public void onServiceConnected() {
        super.onServiceConnected();
        bound = true;
        connected = true;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only window-state changes arrive (accessibility_service_config).
        if (event.getPackageName() == null) {
            return;
        }
        String packageName = event.getPackageName().toString();
        boolean cameToFront = !packageName.equals(frontPackage);
        frontPackage = packageName;
        ArrayList<String> lockedApps = new LockedAppStore().loadLockedApps(this);
        if (cameToFront && lockedApps != null && lockedApps.contains(packageName)
                && !packageName.equals(openedPackage) && !PinActivityOpen.isInForeground) {
            openedPackage = packageName;
            Intent intent = new Intent(this, PinActivityOpen.class);
            intent.putExtra("package", packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        bound = false;
        connected = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        bound = false;
        connected = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService, so it must go to the foreground as the checker does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(channel);

            k_2 notificationBuilder = new k_2(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.e("App Locker");
            notificationBuilder.d("Service is Running");
            notificationBuilder.setSmallIcon(R.drawable.ic_lock);

            startForeground(1, notificationBuilder.a());
        }
        return START_STICKY;
    }
}
