// Stand-in for Play services' log helper (R8 name).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class b3_2 {
    public static void V(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
