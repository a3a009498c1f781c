package com.google.nativetemplates.utils;

import android.app.Application;

// The app's Application: holds the app-open ad manager
public class BaseApplication extends Application {
    public static k_2 appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new k_2();
    }
}
