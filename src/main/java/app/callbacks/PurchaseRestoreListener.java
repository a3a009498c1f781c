/*
 * Handles the purchases query started during splash setup and mirrors ownership into the splash
 * activity's usaFlagPreferenceBilling without showing anything to the user. Each purchase is
 * mapped to 1 or 2 from its raw purchaseState, and x and y are called for every item. The final
 * stored values therefore come from the last purchase in the list.
 */
package app.callbacks;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;

public final class PurchaseRestoreListener implements e3.n_2 {
    /**
     * Every write goes through this activity's usaFlagPreferenceBilling; if that property was
     * never initialized, the write throws.
     */
    public final UsaFlagSplashActivity activity;

    // Result of the in-app purchases query; stores the purchase status
    @Override // e3.n_2
    public final void a(e3.i_2 billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        // A non-zero response code leaves the stored values as they were.
        if (billingResult.a == 0) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Intrinsics.checkNotNull(purchase);
                    // Raw state 4 maps to 2, and anything else (a missing key defaults to 1) maps
                    // to 1. Example: for raw states [0, 4] the first item writes true/1 and the
                    // second overwrites it with false/0.
                    if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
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
                    } else {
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
                    }
                }
                return;
            }
            // An empty successful result resets the values with x(false) and y(0).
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
        }
    }

    /**
     * SplashAdTimer also builds one of these and passes it to AppOpenAdCallback.
     */
    public PurchaseRestoreListener(UsaFlagSplashActivity usaFlagSplashActivity) {
        this.activity = usaFlagSplashActivity;
    }
}
