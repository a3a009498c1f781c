// Stand-in for Play Billing's BillingResult (R8 name): a is the response code, 0 for OK.
package e3;

public final class i_2 {
    public final int a;

    public i_2(int responseCode) {
        this.a = responseCode;
    }
}
