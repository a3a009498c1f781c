package com.google.nativetemplates.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.internal.ads.pd;

// AppOpenAdManager: a the loaded ad, c whether it is showing
public final class k_2 {
    public pd a;
    public boolean c;

    public final boolean a() {
        return this.a != null;
    }

    // Loads an ad for the next time, unless one is loaded or showing
    public final void b(Activity activity) {
        if (this.c || a()) {
            return;
        }
        this.a = new pd();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
