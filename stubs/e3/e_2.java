// Stand-in for Play Billing's ProductDetailsParams (R8 name).
package e3;

public final class e_2 {
    public final m_2 a;
    public final String offerToken;

    public e_2(l2.l_2 builder) {
        this.a = (m_2) builder.t;
        this.offerToken = (String) builder.u;
    }
}
