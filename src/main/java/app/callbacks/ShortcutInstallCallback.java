/*
 * Answers the confirm and cancel buttons of an alert dialog on the shortcut screen; cancel does
 * nothing in every mode. Confirm in mode 0 rewrites the stored toggle state and closes the
 * activity. Any other mode opens the store listing on the connected watch nodes, as the "Not
 * Installed on Watch Side" dialog uses it.
 */
package app.callbacks;

import callback.DialogCallback;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagShortcutActivity;

public final class ShortcutInstallCallback implements DialogCallback {
    public final int mode;
    public final UsaFlagShortcutActivity activity;

    public ShortcutInstallCallback(UsaFlagShortcutActivity usaFlagShortcutActivity, int mode) {
        this.mode = mode;
        this.activity = usaFlagShortcutActivity;
    }

    @Override // callback.DialogCallback
    public final void onCancel() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // callback.DialogCallback
    public final void onConfirm() {
        switch (this.mode) {
            case 0:
                UsaFlagShortcutActivity usaFlagShortcutActivity = this.activity;
                // Writes the stored toggle state back before closing
                usaFlagShortcutActivity.preferences().v("toggle_button_status", usaFlagShortcutActivity.preferences().t.getBoolean("toggle_button_status", false));
                usaFlagShortcutActivity.finish();
                return;
            default:
                this.activity.wearHelper().openStoreOnNodes();
                return;
        }
    }
}
