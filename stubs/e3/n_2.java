// Stand-in for Play Billing's PurchasesResponseListener (R8 name).
package e3;

import java.util.List;

public interface n_2 {
    void a(i_2 billingResult, List list);
}
