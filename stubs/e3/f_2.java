// Stand-in for Play services' API call builder (R8 name): c method id, d the call, e the features it needs.
package e3;

import java.util.concurrent.Callable;

public final class f_2 {
    public int c;
    public Callable<Object> d;
    public o5.d_2[] e;

    public f_2(int unused) {
    }

    public Callable<Object> a() {
        return d;
    }
}
