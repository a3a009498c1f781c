// Stand-in for Play Billing's QueryPurchasesParams (a the product type) and AcknowledgePurchaseParams (a the token).
package h5;

public final class h_2 {
    public String a;

    public h_2(androidx.emoji2.text.u_2 builder) {
        this.a = builder.a;
    }

    public h_2() {
    }
}
