// Stand-in for Play Billing's SubscriptionUpdateParams (R8 name).
package b0;

public final class c_2 {
    public int t;
    public Object u;
    public Object v;

    public c_2(int unused) {
    }
}
