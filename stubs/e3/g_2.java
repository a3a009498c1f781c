// Stand-in for Play Billing's BillingFlowParams (R8 name).
package e3;

public final class g_2 {
    public Object a;
    public Object b;
    public boolean c;
    public boolean d;
    public b0.c_2 e;
    public Object f;
    public Object g;

    public g_2(int unused) {
    }
}
