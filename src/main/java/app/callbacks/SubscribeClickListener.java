/*
 * Dispatches the subscribe screen's clicks by mode: 0 goes back, 1 restores purchases, 2 starts
 * the purchase flow for the first loaded product, and any other mode shows a dialog built with a
 * SubscribeDialogListener. Restore connects a new billing client whose setup callback queries
 * in-app purchases and hands them to PurchaseListener. The purchase flow needs productDetailsList
 * to be filled first, which happens in PurchaseListener.onProductDetailsResult.
 */
package app.callbacks;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.mx0;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSubscribeActivity;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int mode;
    public final UsaFlagSubscribeActivity activity;

    public SubscribeClickListener(UsaFlagSubscribeActivity usaFlagSubscribeActivity, int mode) {
        this.mode = mode;
        this.activity = usaFlagSubscribeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Connects a new billing client to restore purchases
                UsaFlagSubscribeActivity usaFlagSubscribeActivity = this.activity;
                UsaFlagSubscribeActivity context = usaFlagSubscribeActivity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                e3.a_2 clientBuilder = new e3.a_2(context);
                clientBuilder.a = new e3.j_2(false);
                clientBuilder.c = new g8.a_2(11);
                e3.b_2 billingClient = clientBuilder.a();
                // Each restore click replaces the activity's client with a new one before
                // connecting, so later purchase and acknowledge calls use that client.
                usaFlagSubscribeActivity.billingClient = billingClient;
                // BillingSetupListener in mode 1 runs the "inapp" query only when setup returns
                // code 0, and shows an error on disconnect.
                billingClient.C(new BillingSetupListener(usaFlagSubscribeActivity, billingClient));
                return;
            case 2:
                // Starts the purchase flow for the first product
                UsaFlagSubscribeActivity usaFlagSubscribeActivity2 = this.activity;
                // With no product details yet, the click only shows an error toast.
                if (usaFlagSubscribeActivity2.productDetailsList.size() > 0) {
                    l2.l_2 paramsBuilder = new l2.l_2((mx0) null);
                    e3.m_2 productDetails = (e3.m_2) usaFlagSubscribeActivity2.productDetailsList.get(0);
                    paramsBuilder.t = productDetails;
                    // The offer token is taken from the product's first offer details when
                    // present; otherwise paramsBuilder.u stays unset.
                    if (productDetails.a() != null) {
                        String offerToken = productDetails.a().b;
                        if (offerToken != null) {
                            paramsBuilder.u = offerToken;
                        }
                    }
                    z5.f_2.N((e3.m_2) paramsBuilder.t, "ProductDetails is required for constructing ProductDetailsParams.");
                    // When the product's h field is non-null, the offer token is also passed to
                    // z5.f_2.N with the subscription message.
                    if (((e3.m_2) paramsBuilder.t).h != null) {
                        z5.f_2.N((String) paramsBuilder.u, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
                    }
                    s7.e_2 productParams = s7.d_2.r(new e3.e_2(paramsBuilder));
                    ArrayList arrayList = new ArrayList(productParams);
                    boolean hasProductDetails = !arrayList.isEmpty();
                    if (!hasProductDetails) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    arrayList.forEach(new e3.w_2());
                    e3.g_2 flowParams = new e3.g_2(0);
                    // flowParams.c ends up true only when the first product's JSON has a non-empty
                    // packageName.
                    if (!hasProductDetails || ((e3.e_2) arrayList.get(0)).a.b.optString("packageName").isEmpty()) {
                        hasProductDetails = false;
                    }
                    flowParams.c = hasProductDetails;
                    flowParams.a = null;
                    flowParams.b = null;
                    // Both old-purchase inputs and the external transaction id are null here, so
                    // hasOldPurchase is 0, hasExternalTransaction is false and the check passes.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    b0.c_2 updateParams = new b0.c_2(0);
                    updateParams.u = null;
                    updateParams.t = 0;
                    updateParams.v = null;
                    flowParams.e = updateParams;
                    flowParams.g = new ArrayList();
                    flowParams.d = false;
                    flowParams.f = com.google.android.gms.internal.play_billing.y_2.v(arrayList);
                    // The existing client is reused, for example one made by a restore click; a
                    // new client is built only when the field is null.
                    if (usaFlagSubscribeActivity2.billingClient == null) {
                        e3.a_2 clientBuilder2 = new e3.a_2(usaFlagSubscribeActivity2);
                        clientBuilder2.a = new e3.j_2(false);
                        clientBuilder2.c = new g8.a_2(12);
                        usaFlagSubscribeActivity2.billingClient = clientBuilder2.a();
                    }
                    e3.b_2 billingClient2 = usaFlagSubscribeActivity2.billingClient;
                    Intrinsics.checkNotNull(billingClient2);
                    UsaFlagSubscribeActivity context2 = usaFlagSubscribeActivity2.context;
                    if (context2 != null) {
                        // The flow is launched with the activity's context field, which throws if
                        // it was never set.
                        billingClient2.A(context2, flowParams);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                TimedToast.show(usaFlagSubscribeActivity2, "Something want wrong...");
                return;
            default:
                UsaFlagSubscribeActivity usaFlagSubscribeActivity3 = this.activity;
                ((Dialog) new l.f_2(usaFlagSubscribeActivity3, new SubscribeDialogListener(usaFlagSubscribeActivity3)).v).show();
                return;
        }
    }
}
