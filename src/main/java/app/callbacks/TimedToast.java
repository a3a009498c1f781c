/*
 * Shows a long toast and hands it to a SplashAdTimer, which is started right after show.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

// The app's toast, cancelled after 5 s
public final class TimedToast {
    public static void show(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
        new SplashAdTimer(toast).start();
    }
}
