// Stand-in for Play Billing's client base type (R8 name).
package na;

public abstract class b_2 {
    public abstract void n(h5.h_2 params, e3.n_2 listener);
}
