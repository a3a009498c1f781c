/*
 * Launcher screen: it creates the preferences, builds a billing client and starts its setup with a
 * BillingSetupListener holding the client and this activity, then starts a 3000 ms SplashAdTimer.
 * goToNextScreen is its single way out.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.callbacks.BillingSetupListener;
import app.callbacks.SplashAdTimer;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// Start screen: stores the purchase status, then counts down to the app-open ad or the main screen
public class UsaFlagSplashActivity extends e.l_2 {
    public l2.c_2 usaFlagPreferenceBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.usaFlagPreferenceBilling = new l2.c_2(this);
        e3.a_2 clientBuilder = new e3.a_2(this);
        // The builder's a field is set before build, so the client is built from it.
        clientBuilder.a = new e3.j_2(false);
        e3.b_2 billingClient = clientBuilder.a();
        billingClient.C(new BillingSetupListener(billingClient, this));
        new SplashAdTimer(this, 3000L).start();
    }

    /**
     * Static and taking any Activity, so the ad callback can pass the splash screen it holds; it
     * opens the main screen and finishes the activity it is given.
     */
    public static void goToNextScreen(Activity activity) {
        activity.startActivity(new Intent(activity, UsaFlagSelectWatchBGActivity.class));
        activity.finish();
    }
}
