/*
 * Premium screen: its views come from l2.s_2, and its four buttons go to SubscribeClickListener
 * modes 0 to 3, back, restore, buy and dialog. It builds a billing client whose purchase updates
 * go to a PurchaseListener. When setup reports a result whose a field is 0, it asks for the
 * usa_premium product details with that same listener; any other result skips the query, and a
 * disconnect does nothing.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.PurchaseListener;
import app.callbacks.SubscribeClickListener;

import java.util.ArrayList;
import java.util.List;

// The premium screen: price, back, restore, buy and its dialog
public class UsaFlagSubscribeActivity extends e.l_2 {
    /**
     * Product id for the details query made after setup.
     */
    public static final String PREMIUM_PRODUCT_ID = "usa_premium";

    public l2.s_2 binding;
    public l2.c_2 usaFlagPreferenceBilling;
    /**
     * Starts empty; nothing in this class adds to it.
     */
    public final List productDetailsList = new ArrayList();
    public e3.b_2 billingClient;
    public UsaFlagSubscribeActivity context;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.handler = new Handler(Looper.getMainLooper());
        this.usaFlagPreferenceBilling = new l2.c_2(this);
        this.binding = new l2.s_2(getLayoutInflater());
        setContentView(this.binding.k);
        this.binding.back.setOnClickListener(new SubscribeClickListener(this, 0));
        this.binding.restore.setOnClickListener(new SubscribeClickListener(this, 1));
        this.binding.buy.setOnClickListener(new SubscribeClickListener(this, 2));
        this.binding.dialog.setOnClickListener(new SubscribeClickListener(this, 3));

        e3.a_2 clientBuilder = new e3.a_2(this);
        clientBuilder.a = new e3.j_2(false);
        PurchaseListener purchaseListener = new PurchaseListener(this);
        // One listener serves as purchases listener and details receiver, so it sees both purchase
        // updates and the product query.
        clientBuilder.c = purchaseListener;
        e3.b_2 client = clientBuilder.a();
        // Stored before setup starts, so the click listeners can reach the client while setup is
        // still running.
        this.billingClient = client;
        client.C(new e3.c_2() {
            @Override
            public void a(e3.i_2 billingResult) {
                // The query needs a finished setup, so it is issued from this callback and never
                // earlier in onCreate.
                if (billingResult.a == 0) {
                    client.queryProductDetails(PREMIUM_PRODUCT_ID, purchaseListener);
                }
            }

            @Override
            public void b() {
            }
        });
    }

    /**
     * Shows a short toast; the root view is used only for its context.
     */
    public static void showMessage(ConstraintLayout root, String message) {
        Toast.makeText(root.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
