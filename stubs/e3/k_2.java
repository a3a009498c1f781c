// Stand-in for Play Billing's one-time purchase offer (R8 name): a the price text, b the offer token.
package e3;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(String price, String offerToken) {
        this.a = price;
        this.b = offerToken;
    }
}
