package d2;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.SplashAdTimer;

// The app's toast, cancelled after 5 s
public final class h0_2 {
    public static void v(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
        new SplashAdTimer(toast).start();
    }
}
