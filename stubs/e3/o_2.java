// Stand-in for Play Billing's PurchasesUpdatedListener (R8 name).
package e3;

import java.util.List;

public interface o_2 {
    void b(i_2 billingResult, List list);
}
