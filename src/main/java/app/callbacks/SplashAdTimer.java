/*
 * Counts down on the splash screen and then either shows the app open ad or moves on; in its toast
 * mode it dismisses a toast instead. The splash constructor takes the countdown length, while the
 * toast constructor fixes 5000 ms. Both tick every 1000 ms but ignore the ticks, so only onFinish
 * matters.
 */
package app.callbacks;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.play_billing.b3_2;
import com.google.nativetemplates.utils.AppOpenAdCallback;
import com.google.nativetemplates.utils.AppOpenAdManager;
import com.google.nativetemplates.utils.BaseApplication;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;

// Mode 0 shows the app open ad when the splash countdown ends, mode 1 cancels a toast
public final class SplashAdTimer extends CountDownTimer {
    public final int mode;
    /**
     * Holds the splash activity in mode 0 and the Toast in mode 1; onFinish casts it according to
     * mode.
     */
    public final Object target;

    public SplashAdTimer(Toast toast) {
        super(5000L, 1000L);
        this.mode = 1;
        this.target = toast;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                UsaFlagSplashActivity usaFlagSplashActivity = (UsaFlagSplashActivity) this.target;
                Application application = usaFlagSplashActivity.getApplication();
                // Without BaseApplication there is no ad manager, so the splash moves on at once.
                if (!(application instanceof BaseApplication)) {
                    Log.e("MY__HOME", "222----onFinish: ");
                    UsaFlagSplashActivity.goToNextScreen(usaFlagSplashActivity);
                    return;
                }
                PurchaseRestoreListener purchaseRestoreListener = new PurchaseRestoreListener(usaFlagSplashActivity);
                AppOpenAdManager adManager = BaseApplication.appOpenAdManager;
                // If an ad is already showing, nothing is done here, not even navigation.
                if (adManager.isShowingAd) {
                    Log.d("AppOpenAdManager", "The app open ad is already showing.");
                    return;
                } else if (!adManager.isAdAvailable()) {
                    Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                    Log.e("MY__HOME", "111----onFinish: ");
                    UsaFlagSplashActivity.goToNextScreen(usaFlagSplashActivity);
                    adManager.loadAd(usaFlagSplashActivity);
                    return;
                } else {
                    Log.d("AppOpenAdManager", "Will show ad.");
                    pd appOpenAd = adManager.appOpenAd;
                    // The callback is set and isShowingAd is raised before the show call, so a
                    // second onFinish during the show takes the early return above.
                    AppOpenAdCallback adCallback = new AppOpenAdCallback(usaFlagSplashActivity, adManager, purchaseRestoreListener);
                    appOpenAd.b.s = adCallback;
                    adManager.isShowingAd = true;
                    try {
                        appOpenAd.a.w0(new y5.b_2(usaFlagSplashActivity), appOpenAd.b);
                        return;
                    } catch (RemoteException e) {
                        b3_2.V("#007 Could not call remote method.", e);
                        return;
                    }
                }
            default:
                ((Toast) this.target).cancel();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    public SplashAdTimer(UsaFlagSplashActivity usaFlagSplashActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.target = usaFlagSplashActivity;
    }
}
