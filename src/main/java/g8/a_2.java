/*
 * Purchases-updated listener that writes one debug line per update from mode and billingResult.a;
 * the purchase list is not read.
 */
package g8;

import android.util.Log;

import java.util.List;

// Purchases-updated listener of the restore client (mode 11) and the fallback client (mode 12)
public final class a_2 implements e3.o_2 {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void b(e3.i_2 billingResult, List list) {
        Log.d("onPurchasesUpdated", "mode " + this.mode + ": " + billingResult.a);
    }
}
