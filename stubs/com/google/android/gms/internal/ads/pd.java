// Stand-in for AdMob's app-open ad: a plain ad that is ready at once and, when shown, is dismissed at once.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class pd {
    // The ad's remote side, which shows it
    public final pd a = this;
    public final Content b = new Content();

    public static final class Content {
        public FullScreenContentCallback s;
    }

    public void w0(y5.b_2 activity, Content content) throws RemoteException {
        if (content.s != null) {
            content.s.onAdDismissedFullScreenContent();
        }
    }
}
