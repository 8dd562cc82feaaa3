package com.veldaren.galleryvault.applocker.applicationlocker.Service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import app.applock.ui.LockedAppStore;

import com.veldaren.galleryvault.applocker.AcessibilityServiceChecker;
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
        AcessibilityServiceChecker.startInForeground(this);
        return START_STICKY;
    }
}
