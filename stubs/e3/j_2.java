// Stand-in for Play Billing's pending-purchases params (R8 name).
package e3;

public final class j_2 {
    public final boolean prepaidPlans;

    public j_2(boolean prepaidPlans) {
        this.prepaidPlans = prepaidPlans;
    }
}
