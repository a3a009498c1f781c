// Stand-in for merged log helpers (R8 name).
package p5;

import android.content.Context;
import android.util.Log;

public final class r {
    public static void o(Context context, String message) {
        Log.d(context.getClass().getSimpleName(), message);
    }
}
