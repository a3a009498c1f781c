// Stand-in for the main coroutine dispatcher (R8 name): runs blocks on the main looper.
package ha;

import android.os.Handler;
import android.os.Looper;

public final class s_2 extends ia.e_2 {
    public static final s_2 a = new s_2();

    @Override
    public void dispatch(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
