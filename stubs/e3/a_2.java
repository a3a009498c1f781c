// Stand-in for Play Billing's BillingClient.Builder (R8 name).
package e3;

import android.content.Context;

public final class a_2 {
    public j_2 a;
    public o_2 c;

    public a_2(Context context) {
    }

    public b_2 a() {
        return new b_2(c);
    }
}
