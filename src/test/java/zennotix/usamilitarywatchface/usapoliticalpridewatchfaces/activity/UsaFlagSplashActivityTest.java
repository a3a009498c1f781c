/*
 * Drives UsaFlagSplashActivity under Robolectric and checks what its start writes and what its
 * timed work does. Each activity is built with setup(), which runs it through create, start and
 * resume. Time moves only when a test idles the main looper, so delayed work runs only when the
 * test asks. Purchases come from the static list e3.b_2.owned, which @Before empties. Ad state
 * comes from the shared BaseApplication.appOpenAdManager. The last test checks
 * app.callbacks.TimedToast on its own.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Toast;

import com.google.nativetemplates.utils.AppOpenAdManager;
import com.google.nativetemplates.utils.BaseApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UsaFlagSplashActivityTest {
    /**
     * owned is static, so without this a purchase granted in one test would still count in the
     * next.
     */
    @Before
    public void emptyStore() {
        e3.b_2.owned.clear();
    }

    /**
     * Each call starts a fresh activity, so the preferences it returns reflect the store at that
     * moment.
     */
    private static SharedPreferences startSplash() {
        return Robolectric.buildActivity(UsaFlagSplashActivity.class).setup().get().usaFlagPreferenceBilling.t;
    }

    @Test
    public void purchaseStatusIsStoredUnpaidGrantedOrPending() {
        SharedPreferences prefs = startSplash();
        // The defaults are the opposite of the expected values, so each assert proves the key was
        // written.
        assertFalse(prefs.getBoolean("is_purchased", true));
        assertEquals(0, prefs.getInt("purchase_state", -1));

        // A grant(..., 0) ends as is_purchased true and purchase_state 1; the grant(..., 4) below
        // leaves both at the unpaid false and 0.
        new e3.a_2(RuntimeEnvironment.getApplication()).a().grant(UsaFlagSubscribeActivity.PREMIUM_PRODUCT_ID, 0);
        prefs = startSplash();
        assertTrue(prefs.getBoolean("is_purchased", false));
        assertEquals(1, prefs.getInt("purchase_state", -1));

        // Cleared first, or the purchase granted with 0 above would still be owned beside the new
        // one.
        e3.b_2.owned.clear();
        new e3.a_2(RuntimeEnvironment.getApplication()).a().grant(UsaFlagSubscribeActivity.PREMIUM_PRODUCT_ID, 4);
        prefs = startSplash();
        assertFalse(prefs.getBoolean("is_purchased", true));
        assertEquals(0, prefs.getInt("purchase_state", -1));
    }

    private static void assertCountdownOpensMainScreen(UsaFlagSplashActivity splash) {
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing starts until the clock moves; 3 seconds of idling runs the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(UsaFlagSelectWatchBGActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countdownWithoutAdOpensMainScreenAndLoadsAnAd() {
        UsaFlagSplashActivity splash = Robolectric.buildActivity(UsaFlagSplashActivity.class).setup().get();
        assertFalse(BaseApplication.appOpenAdManager.isAdAvailable());
        assertCountdownOpensMainScreen(splash);
        assertTrue(BaseApplication.appOpenAdManager.isAdAvailable());
    }

    @Test
    public void countdownShowsLoadedAdThenOpensMainScreen() {
        UsaFlagSplashActivity splash = Robolectric.buildActivity(UsaFlagSplashActivity.class).setup().get();
        AppOpenAdManager adManager = BaseApplication.appOpenAdManager;
        adManager.loadAd(splash);
        assertCountdownOpensMainScreen(splash);
        // the ad was shown and closed: the manager is cleared
        assertFalse(adManager.isAdAvailable());
        assertFalse(adManager.isShowingAd);
    }

    @Test
    public void countdownDoesNothingWhileAnAdIsShowing() {
        UsaFlagSplashActivity splash = Robolectric.buildActivity(UsaFlagSplashActivity.class).setup().get();
        // Set by hand, as while an ad is on screen; 3 seconds later nothing has been started.
        BaseApplication.appOpenAdManager.isShowingAd = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void toastIsCancelledAfterFiveSeconds() {
        app.callbacks.TimedToast.show(RuntimeEnvironment.getApplication(), "Already Applied");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Already Applied", ShadowToast.getTextOfLatestToast());
        // Idling 4 seconds, then 1 more, pins the cancel between 4 and 5 seconds after show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shadowOf(toast).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(toast).isCancelled());
    }
}
