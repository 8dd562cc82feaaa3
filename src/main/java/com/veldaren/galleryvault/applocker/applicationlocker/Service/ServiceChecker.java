/*
 * Answers whether a service is running by walking the ActivityManager's running-service list and
 * matching each entry's class name against the given class's fully qualified name.
 */
package com.veldaren.galleryvault.applocker.applicationlocker.Service;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Tells whether a service of this app is running.
 */
public class ServiceChecker {

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list, and an empty list falls through to false.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
