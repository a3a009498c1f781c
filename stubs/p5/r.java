// Stand-in for merged coroutine and log helpers (R8 name).
package p5;

import android.content.Context;
import android.util.Log;

public final class r {
    public static ca.v_2 a(ia.e_2 dispatcher) {
        return new ca.v_2(dispatcher);
    }

    public static void o(Context context, String message) {
        Log.d(context.getClass().getSimpleName(), message);
    }
}
