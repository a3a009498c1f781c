/*
 * Checks UsaFlagSubscribeActivity's price display and its back, restore, buy and info actions
 * under Robolectric. @Before clears the static e3.b_2 lists of owned purchases and catalogue
 * products, so a test fills them before start(). The activity reads them when it starts. Clicks go
 * through click(), which idles the main looper so the work a click posts has run before the
 * asserts. Purchase results are read back from the preferences of usaFlagPreferenceBilling.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.callbacks.BillingSetupListener;
import app.callbacks.PurchaseListener;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

@RunWith(RobolectricTestRunner.class)
public class UsaFlagSubscribeActivityTest {
    private static final String PREMIUM = UsaFlagSubscribeActivity.PREMIUM_PRODUCT_ID;

    @Before
    public void emptyStore() {
        e3.b_2.owned.clear();
        e3.b_2.catalogue.clear();
    }

    private static UsaFlagSubscribeActivity start() {
        return Robolectric.buildActivity(UsaFlagSubscribeActivity.class).setup().get();
    }

    private static void click(UsaFlagSubscribeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, a toast or finish that the click posts would not yet be visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs(UsaFlagSubscribeActivity activity) {
        return activity.usaFlagPreferenceBilling.t;
    }

    private static void assertClosesAMomentLater(UsaFlagSubscribeActivity activity) {
        assertFalse(activity.isFinishing());
        // Still open right after the action; it finishes within one second of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsThePriceOfTheStoresProduct() {
        // With no product in the catalogue the bound text is empty; after addProduct, a new start
        // shows the store's price and keeps one product detail.
        assertEquals("", start().binding.l.getText().toString());
        e3.b_2.addProduct(PREMIUM, "$1.99");
        UsaFlagSubscribeActivity activity = start();
        assertEquals("$1.99", activity.binding.l.getText().toString());
        assertEquals(1, activity.productDetailsList.size());
    }

    @Test
    public void backLeavesTheScreen() {
        UsaFlagSubscribeActivity activity = start();
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void restoreStoresAnOwnedPurchaseAndCloses() {
        // Granted before start, so the owned purchase is there when restore queries the store.
        new e3.a_2(null).a().grant(PREMIUM, 0);
        UsaFlagSubscribeActivity activity = start();
        click(activity, R.id.restore);
        assertEquals("Successfully restored", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs(activity).getBoolean("is_purchased", false));
        assertEquals(1, prefs(activity).getInt("purchase_state", 0));
        assertClosesAMomentLater(activity);
    }

    @Test
    public void restoreErrorsAndMissingPurchases() {
        UsaFlagSubscribeActivity activity = start();
        // Set to true first, so the assert shows that restore clears a stale flag when nothing is
        // owned.
        prefs(activity).edit().putBoolean("is_purchased", true).apply();
        click(activity, R.id.restore);
        assertEquals("Oops, No purchase found.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(activity).getBoolean("is_purchased", true));

        // A grant with 4 is treated like no purchase: the same toast, and the flag is cleared
        // again.
        new e3.a_2(null).a().grant(PREMIUM, 4);
        prefs(activity).edit().putBoolean("is_purchased", true).apply();
        click(activity, R.id.restore);
        assertEquals("Oops, No purchase found.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(activity).getBoolean("is_purchased", true));

        new PurchaseListener(activity).a(new e3.i_2(6), List.of());
        assertEquals("Something want wrong, Try again", ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast with the same text, so the next assert can only pass on a toast
        // from the BillingSetupListener call.
        ShadowToast.reset();
        new BillingSetupListener(activity, activity.billingClient).b();
        assertEquals("Something want wrong, Try again", ShadowToast.getTextOfLatestToast());
        // Neither error closes the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void buyWithoutProductSaysSo() {
        UsaFlagSubscribeActivity activity = start();
        click(activity, R.id.buy);
        assertEquals("Something want wrong...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyIsUnpaidUntilTheStoreGrantsItThenAcknowledgesAndCloses() {
        e3.b_2.addProduct(PREMIUM, "$1.99");
        UsaFlagSubscribeActivity activity = start();
        click(activity, R.id.buy);
        // Clicking buy alone owns nothing; the purchase stays unpaid until the store grants it.
        assertTrue(e3.b_2.owned.isEmpty());
        assertFalse(prefs(activity).getBoolean("is_purchased", false));

        activity.billingClient.grant(PREMIUM, 0);
        // The grant reaches the activity, which marks the purchase acknowledged in its JSON,
        // stores it as paid and then closes.
        assertTrue(e3.b_2.owned.get(0).c.optBoolean("acknowledged"));
        assertTrue(prefs(activity).getBoolean("is_purchased", false));
        assertClosesAMomentLater(activity);
    }

    @Test
    public void infoOpensTheDialogWhichItsButtonsClose() {
        UsaFlagSubscribeActivity activity = start();
        click(activity, R.id.info);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking R.id.second dismisses the dialog.
        View button = dialog.findViewById(R.id.second);
        button.performClick();
        assertFalse(dialog.isShowing());
    }
}
