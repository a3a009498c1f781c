/*
 * Click listener for the dialog that l.f_2 builds for the premium screen; the stored activity is
 * not read by onClick.
 */
package app.callbacks;

import android.content.DialogInterface;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSubscribeActivity;

// The premium screen's dialog buttons: each closes the dialog
public final class SubscribeDialogListener implements DialogInterface.OnClickListener {
    public final UsaFlagSubscribeActivity activity;

    public SubscribeDialogListener(UsaFlagSubscribeActivity usaFlagSubscribeActivity) {
        this.activity = usaFlagSubscribeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is not checked, so the first button (0) and the second (1) both just dismiss.
        dialog.dismiss();
    }
}
