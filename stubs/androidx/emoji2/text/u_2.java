// Stand-in for Play Billing's QueryPurchasesParams.Builder (R8 name): a the product type.
package androidx.emoji2.text;

public final class u_2 {
    public String a;
}
