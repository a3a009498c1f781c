// Stand-in for Play Billing's BillingClient: a store account with no purchases and an empty
// catalogue, so it answers unpaid. Only a test's own call (addProduct, grant) changes that.
// Beside the called members, the premium screen calls queryProductDetails.
package e3;

import android.app.Activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class b_2 extends na.b_2 {
    public static final List<Purchase> owned = new ArrayList<>();
    public static final List<m_2> catalogue = new ArrayList<>();

    private final o_2 updatedListener;
    private boolean connected;

    b_2(o_2 updatedListener) {
        this.updatedListener = updatedListener;
    }

    public void C(c_2 listener) {
        // Connects at once and calls back OK (0) synchronously; Play Billing's startConnection is
        // asynchronous and can report failure.
        connected = true;
        listener.a(new i_2(0));
    }

    // Owned purchases of the product type; code -1 before the client is connected
    @Override
    public void n(h5.h_2 params, n_2 listener) {
        listener.a(new i_2(connected ? 0 : -1), "inapp".equals(params.a) ? new ArrayList<>(owned) : new ArrayList<>());
    }

    // The purchase flow: nothing is paid here, so the updated-listener hears USER_CANCELED (1)
    public void A(Activity activity, g_2 params) {
        if (updatedListener != null) {
            updatedListener.b(new i_2(1), null);
        }
    }

    // Acknowledges the owned purchase with the token; ITEM_NOT_OWNED (8) when there is none
    public void x(h5.h_2 params, AcknowledgePurchaseListener listener) {
        for (Purchase purchase : owned) {
            if (purchase.c.optString("purchaseToken").equals(params.a)) {
                // Marks the stored purchase acknowledged in place, so later purchase queries see
                // it; Play Billing never changes Purchase objects already handed out.
                purchase.c = new JSONObject(Map.of("productId", purchase.c.optString("productId"), "purchaseState", purchase.c.optInt("purchaseState"), "purchaseToken", params.a, "acknowledged", true));
                listener.onAcknowledgeResult(new i_2(0));
                return;
            }
        }
        listener.onAcknowledgeResult(new i_2(8));
    }

    /**
     * Takes one product ID, not QueryProductDetailsParams, and answers synchronously.
     */
    public void queryProductDetails(String productId, ProductDetailsListener listener) {
        List<m_2> found = new ArrayList<>();
        for (m_2 details : catalogue) {
            if (details.b.optString("productId").equals(productId)) {
                found.add(details);
            }
        }
        listener.onProductDetailsResult(new i_2(connected ? 0 : -1), found);
    }

    // Test call: puts a product in the store's catalogue
    public static void addProduct(String productId, String price) {
        catalogue.add(new m_2(new JSONObject(Map.of("productId", productId, "type", "inapp")), new k_2(price, "offer-" + productId)));
    }

    // Test call: the account buys the product (purchaseState 0 purchased, 4 pending); this client hears it
    public void grant(String productId, int purchaseState) {
        Purchase purchase = new Purchase(new JSONObject(Map.of("productId", productId, "purchaseState", purchaseState, "purchaseToken", "token-" + productId, "acknowledged", false)));
        owned.add(purchase);
        if (updatedListener != null) {
            updatedListener.b(new i_2(0), List.of(purchase));
        }
    }
}
