/*
 * Handles the billing results on the subscribe screen and records the outcome in the activity's
 * usaFlagPreferenceBilling. A purchases query result drives restore and reports either success or
 * "no purchase found" to the user. Purchase updates trigger acknowledgement of unacknowledged
 * items. The acknowledgement result goes to a fresh PurchaseListener, which writes the purchased
 * state and closes the activity one second later. A product-details result fills the activity's
 * productDetailsList and shows the first product's offer text, which the buy button later relies
 * on.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSubscribeActivity;

/**
 * One instance can serve as any of the four listener kinds. All of them act only on the activity
 * passed in and keep no state of their own.
 */
public final class PurchaseListener implements e3.o_2, e3.n_2, e3.AcknowledgePurchaseListener, e3.ProductDetailsListener {
    public final UsaFlagSubscribeActivity activity;

    // Result of the in-app purchases query used to restore a purchase
    @Override // e3.n_2
    public final void a(e3.i_2 billingResult, List list) {
        int purchaseState;
        Intrinsics.checkNotNullParameter(billingResult, "billingResultData");
        Intrinsics.checkNotNullParameter(list, "list");
        // A non-zero response code only shows an error message; preferences stay untouched.
        if (billingResult.a != 0) {
            l2.s_2 binding = this.activity.binding;
            if (binding != null) {
                UsaFlagSubscribeActivity.showMessage((ConstraintLayout) binding.k, "Something want wrong, Try again");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (list.size() > 0) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNull(purchase);
                // A raw purchaseState of 4 maps to 2, and every other value, including a missing
                // key (default 1), maps to 1. Only 1 counts as owned.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    purchaseState = 1;
                } else {
                    purchaseState = 2;
                }
                // The first owned purchase ends the method: preferences get x(true) and y(1), a
                // success message is shown, and finish is posted with a 1000 ms delay so the
                // message stays visible.
                if (purchaseState == 1) {
                    l2.c_2 billingPreference = this.activity.usaFlagPreferenceBilling;
                    if (billingPreference == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                        throw null;
                    }
                    billingPreference.x(true);
                    l2.c_2 billingPreference2 = this.activity.usaFlagPreferenceBilling;
                    if (billingPreference2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                        throw null;
                    }
                    billingPreference2.y(1);
                    l2.s_2 binding2 = this.activity.binding;
                    if (binding2 != null) {
                        UsaFlagSubscribeActivity.showMessage((ConstraintLayout) binding2.k, "Successfully restored");
                        this.activity.handler.postDelayed(this.activity::finish, 1000L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A purchase mapped to 2 shows "No purchase found", writes x(false) and y(0), and
                // the loop goes on. Example: for raw states [4, 0] the first item writes false/0,
                // then the second overwrites it with true/1 and returns.
                l2.s_2 binding3 = this.activity.binding;
                if (binding3 != null) {
                    UsaFlagSubscribeActivity.showMessage((ConstraintLayout) binding3.k, "Oops, No purchase found.");
                    l2.c_2 billingPreference3 = this.activity.usaFlagPreferenceBilling;
                    if (billingPreference3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                        throw null;
                    }
                    billingPreference3.x(false);
                    l2.c_2 billingPreference4 = this.activity.usaFlagPreferenceBilling;
                    if (billingPreference4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                        throw null;
                    }
                    billingPreference4.y(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // An empty successful result is treated like no ownership: the message is shown and
            // x(false) and y(0) are written.
            l2.s_2 binding4 = this.activity.binding;
            if (binding4 != null) {
                UsaFlagSubscribeActivity.showMessage((ConstraintLayout) binding4.k, "Oops, No purchase found.");
                l2.c_2 billingPreference5 = this.activity.usaFlagPreferenceBilling;
                if (billingPreference5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                    throw null;
                }
                billingPreference5.x(false);
                l2.c_2 billingPreference6 = this.activity.usaFlagPreferenceBilling;
                if (billingPreference6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                    throw null;
                }
                billingPreference6.y(0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public PurchaseListener(UsaFlagSubscribeActivity usaFlagSubscribeActivity) {
        this.activity = usaFlagSubscribeActivity;
    }

    /**
     * Called after an acknowledgement started in b. Only response code 0 writes the owned state
     * and schedules finish after 1000 ms; other codes do nothing.
     */
    public final void onAcknowledgeResult(e3.i_2 billingResult) {
        UsaFlagSubscribeActivity usaFlagSubscribeActivity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            l2.c_2 billingPreference = usaFlagSubscribeActivity.usaFlagPreferenceBilling;
            if (billingPreference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                throw null;
            }
            billingPreference.x(true);
            l2.c_2 billingPreference2 = usaFlagSubscribeActivity.usaFlagPreferenceBilling;
            if (billingPreference2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("usaFlagPreferenceBilling");
                throw null;
            }
            billingPreference2.y(1);
            usaFlagSubscribeActivity.handler.postDelayed(usaFlagSubscribeActivity::finish, 1000L);
        }
    }

    public final void onProductDetailsResult(e3.i_2 billingResult, List list) {
        UsaFlagSubscribeActivity usaFlagSubscribeActivity = this.activity;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list leaves both the list and the label unchanged.
        if (list.size() > 0) {
            // addAll appends, so on a repeated call element 0 is still the first product ever
            // received, and the label shows that product's offer.
            usaFlagSubscribeActivity.productDetailsList.addAll(list);
            TextView textView = (TextView) usaFlagSubscribeActivity.binding.l;
            // Reads the first offer details of that product and puts its a field into the l text
            // view. SubscribeClickListener mode 2 also takes element 0 when starting the purchase.
            e3.k_2 offerDetails = ((e3.m_2) usaFlagSubscribeActivity.productDetailsList.get(0)).a();
            Intrinsics.checkNotNull(offerDetails);
            textView.setText(offerDetails.a);
        }
    }

    // Purchase updates: acknowledges purchased items that are not yet acknowledged
    @Override // e3.o_2
    public final void b(e3.i_2 billingResult, List list) {
        int purchaseState;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        UsaFlagSubscribeActivity usaFlagSubscribeActivity = this.activity;
        // Non-zero codes and a null list are ignored.
        if (billingResult.a == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    purchaseState = 1;
                } else {
                    purchaseState = 2;
                }
                if (purchaseState == 1) {
                    JSONObject purchaseJson = purchase.c;
                    // A missing "acknowledged" key defaults to true, so such purchases are
                    // skipped. Only items that explicitly carry false are acknowledged.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        // The token is read from "token", falling back to "purchaseToken".
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        h5.h_2 acknowledgeParams = new h5.h_2();
                        acknowledgeParams.a = purchaseToken;
                        e3.b_2 billingClient = usaFlagSubscribeActivity.billingClient;
                        Intrinsics.checkNotNull(billingClient);
                        // Each acknowledgement gets its own PurchaseListener so that its result
                        // lands in onAcknowledgeResult. With several unacknowledged items, each
                        // success posts its own delayed finish.
                        billingClient.x(acknowledgeParams, new PurchaseListener(usaFlagSubscribeActivity));
                    }
                }
            }
        }
    }
}
