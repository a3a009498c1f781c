/*
 * Content callback for the splash screen's app-open ad: when the ad is closed it drops the
 * manager's ad and clears isShowingAd, so loadAd can load the next one, then leaves the splash
 * screen.
 */
package com.google.nativetemplates.utils;

import app.callbacks.PurchaseRestoreListener;

import com.google.android.gms.ads.FullScreenContentCallback;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;

// The app-open ad's content callback: once the ad is closed, the manager is cleared and the next screen opens
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final UsaFlagSplashActivity activity;
    public final AppOpenAdManager adManager;

    public AppOpenAdCallback(UsaFlagSplashActivity usaFlagSplashActivity, AppOpenAdManager adManager, PurchaseRestoreListener purchaseRestoreListener) {
        this.activity = usaFlagSplashActivity;
        this.adManager = adManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both fields are reset before navigating, so the manager is ready again even if the next
        // screen loads an ad at once.
        this.adManager.appOpenAd = null;
        this.adManager.isShowingAd = false;
        // goToNextScreen also finishes the splash activity, so back never returns to it.
        UsaFlagSplashActivity.goToNextScreen(this.activity);
    }
}
