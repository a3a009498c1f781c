/*
 * Builds and shows an alert dialog that only its buttons can close, since setCancelable(false)
 * turns off back and outside taps; each button forwards to the DialogCallback.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;

import callback.DialogCallback;

// The app's alert dialog: the positive button confirms; with showNegative a second button cancels
public final class AppAlertDialog {
    public static void show(Context context, String title, String message, String positive, String negative, boolean showNegative, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, (dialog, which) -> callback.onConfirm());
        // With showNegative false, negative and onCancel are never used, and confirm is the only
        // way out.
        if (showNegative) {
            builder.setNegativeButton(negative, (dialog, which) -> callback.onCancel());
        }
        builder.show();
    }
}
