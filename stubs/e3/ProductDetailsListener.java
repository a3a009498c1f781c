// Stand-in for Play Billing's ProductDetailsResponseListener.
package e3;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResult(i_2 billingResult, List list);
}
