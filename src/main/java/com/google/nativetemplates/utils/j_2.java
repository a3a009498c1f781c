package com.google.nativetemplates.utils;

import app.callbacks.PurchaseRestoreListener;

import com.google.android.gms.ads.FullScreenContentCallback;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;

// The app-open ad's content callback: once the ad is closed, the manager is cleared and the next screen opens
public final class j_2 extends FullScreenContentCallback {
    public final UsaFlagSplashActivity activity;
    public final k_2 adManager;

    public j_2(UsaFlagSplashActivity usaFlagSplashActivity, k_2 adManager, PurchaseRestoreListener purchaseRestoreListener) {
        this.activity = usaFlagSplashActivity;
        this.adManager = adManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.adManager.a = null;
        this.adManager.c = false;
        UsaFlagSplashActivity.goToNextScreen(this.activity);
    }
}
