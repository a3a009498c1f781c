// Stand-in for Play Billing's BillingClientStateListener (R8 name).
package e3;

public interface c_2 {
    void a(i_2 billingResult);

    void b();
}
