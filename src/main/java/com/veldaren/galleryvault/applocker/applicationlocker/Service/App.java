package com.veldaren.galleryvault.applocker.applicationlocker.Service;

import android.app.Application;
import android.content.Context;

import com.veldaren.galleryvault.applocker.appopenadd.AddOpenManager;

/**
 * Application class: keeps the application context and owns the app-open ad manager.
 */
public class App extends Application {
    public static Context context;
    public AddOpenManager addOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        addOpenManager = new AddOpenManager(this);
    }
}
