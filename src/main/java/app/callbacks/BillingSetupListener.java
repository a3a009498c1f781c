/*
 * Bridges billing-client setup callbacks to one of two screens, chosen by which constructor built
 * the instance: mode 0 for the splash screen and mode 1 for the subscribe screen. When setup
 * finishes, both modes query purchases of type "inapp" and hand the result to a screen-specific
 * listener: PurchaseRestoreListener for splash, PurchaseListener for subscribe. On disconnection
 * only the subscribe mode reacts, by showing an error message.
 */
package app.callbacks;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSubscribeActivity;

public final class BillingSetupListener implements e3.c_2 {
    /**
     * Fixed at construction: 0 from the splash constructor, 1 from the subscribe constructor.
     * Every switch treats any non-zero value as the subscribe case, and the activity casts depend
     * on this pairing.
     */
    public final int mode;
    public final na.b_2 billingClient;
    public final e.l_2 activity;

    public BillingSetupListener(e3.b_2 billingClient, UsaFlagSplashActivity usaFlagSplashActivity) {
        this.mode = 0;
        this.billingClient = billingClient;
        this.activity = usaFlagSplashActivity;
    }

    // Billing setup finished: queries the in-app purchases
    @Override // e3.c_2
    public final void a(e3.i_2 billingResult) {
        switch (this.mode) {
            // The splash path issues the query whatever code billingResult carries, unlike the
            // subscribe path below.
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Log.e("onBillingSetup", "onBillingSetupFinished: ");
                androidx.emoji2.text.u_2 queryBuilder = new androidx.emoji2.text.u_2();
                queryBuilder.a = "inapp";
                this.billingClient.n(new h5.h_2(queryBuilder), new PurchaseRestoreListener((UsaFlagSplashActivity) this.activity));
                return;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Only a response code of 0 leads to the query; any other code returns silently.
                if (billingResult.a == 0) {
                    Intrinsics.checkNotNull(this.billingClient);
                    androidx.emoji2.text.u_2 queryBuilder2 = new androidx.emoji2.text.u_2();
                    queryBuilder2.a = "inapp";
                    this.billingClient.n(new h5.h_2(queryBuilder2), new PurchaseListener((UsaFlagSubscribeActivity) this.activity));
                    return;
                }
                return;
        }
    }

    // Billing service disconnected
    @Override // e3.c_2
    public final void b() {
        switch (this.mode) {
            case 0:
                // The splash screen ignores disconnection, so it neither retries nor writes the
                // billing preferences.
                return;
            default:
                l2.s_2 binding = ((UsaFlagSubscribeActivity) this.activity).binding;
                if (binding != null) {
                    UsaFlagSubscribeActivity.showMessage((ConstraintLayout) binding.k, "Something want wrong, Try again");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public BillingSetupListener(UsaFlagSubscribeActivity usaFlagSubscribeActivity, e3.b_2 billingClient) {
        this.mode = 1;
        this.activity = usaFlagSubscribeActivity;
        this.billingClient = billingClient;
    }
}
