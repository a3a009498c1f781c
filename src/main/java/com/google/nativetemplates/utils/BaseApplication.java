/*
 * Creates one AppOpenAdManager per process in onCreate and keeps it in a static field, which stays
 * null until onCreate has run.
 */
package com.google.nativetemplates.utils;

import android.app.Application;

// The app's Application: holds the app-open ad manager
public class BaseApplication extends Application {
    public static AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
    }
}
