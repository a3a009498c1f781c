// Stand-in, R8 merged two things: Play Billing's ProductDetailsParams.Builder (t the details, u the
// offer token) and, as mode 20, the Wear OS call that checks a node can open a link (t client, u node id).
package l2;

import com.google.android.gms.internal.ads.mx0;

import java.util.concurrent.Callable;

public final class l_2 implements Callable<Object> {
    public Object t;
    public Object u;

    public l_2(mx0 unused) {
    }

    public l_2(Object client, int mode, Object nodeId) {
        this.t = client;
        this.u = nodeId;
    }

    @Override
    public Object call() {
        if (i6.i_2.node((String) u) == null) {
            throw new IllegalStateException("Node not connected: " + u);
        }
        return u;
    }
}
