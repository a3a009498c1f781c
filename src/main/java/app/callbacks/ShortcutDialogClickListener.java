/*
 * Handles the two buttons of the "face changed" dialog built in ShortcutApplyRunnable. Mode 0
 * applies only the shortcuts using the current toggle state; any other mode applies the selected
 * watch face from watchFaceUri. Both close the dialog after the apply call returns.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagShortcutActivity;

public final class ShortcutDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final UsaFlagShortcutActivity activity;
    public final Dialog dialog;

    public ShortcutDialogClickListener(UsaFlagShortcutActivity usaFlagShortcutActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = usaFlagShortcutActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UsaFlagShortcutActivity usaFlagShortcutActivity = this.activity;
                // The toggle is read at click time, not when the dialog was built.
                usaFlagShortcutActivity.applyShortcuts(usaFlagShortcutActivity.binding().T.isChecked());
                this.dialog.dismiss();
                return;
            default:
                UsaFlagShortcutActivity usaFlagShortcutActivity2 = this.activity;
                usaFlagShortcutActivity2.applyWatchFace(usaFlagShortcutActivity2.watchFaceUri);
                this.dialog.dismiss();
                return;
        }
    }
}
