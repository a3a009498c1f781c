// Stand-in for AdMob's FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Abstract here; in AdMob this method has an empty default body.
     */
    public abstract void onAdDismissedFullScreenContent();
}
