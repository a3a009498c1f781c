/*
 * Start path under Robolectric: it opens the launcher screen, moves the main looper past its
 * countdown, builds whatever screen the launcher started, and prints each step. It then creates
 * the watch side's listener service and prints what onBind returns.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSelectWatchBGActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSplashActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.service.UsaFlagBGWearableListenerService;

// Starts the app as a user does, on Robolectric: the launcher screen, its countdown, and the screen after it;
// then the watch side's listener service, bound as Wear OS binds it. Not part of the test run.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(UsaFlagSplashActivity.class).setup().get();
        System.out.println("Showing: " + splash.getClass().getSimpleName());
        // Four seconds covers the 3000 ms countdown, so the queued start has run by the next line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // If nothing was started, next is null and reading its component below throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(UsaFlagSelectWatchBGActivity.class, next).setup();
        // isFinishing shows whether the launcher closed itself after starting the next screen.
        System.out.println("Showing: " + next.getComponent().getShortClassName() + (splash.isFinishing() ? ", splash closed" : ""));

        UsaFlagBGWearableListenerService service = Robolectric.buildService(UsaFlagBGWearableListenerService.class).create().get();
        // onBind is called directly with the listener bind action, and its result is printed as it
        // comes back.
        System.out.println("Watch listener bound: " + service.onBind(new Intent("com.google.android.gms.wearable.BIND_LISTENER")));
    }
}
