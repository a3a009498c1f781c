/*
 * Tracks one app-open ad: appOpenAd holds the loaded ad and isShowingAd marks one on screen;
 * AppOpenAdCallback resets both once the ad is closed.
 */
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.pd;

// The app-open ad manager: the loaded ad, and whether it is showing
public final class AppOpenAdManager {
    public pd appOpenAd;
    public boolean isShowingAd;

    public final boolean isAdAvailable() {
        // An ad counts as available as long as the field is set, with no check of its age.
        return this.appOpenAd != null;
    }

    // Loads an ad for the next time, unless one is loaded or showing
    public final void loadAd(Activity activity) {
        // Both guards keep a second ad from replacing one that is loaded or on screen.
        if (this.isShowingAd || isAdAvailable()) {
            return;
        }
        this.appOpenAd = new pd();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
