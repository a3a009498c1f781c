/*
 * Both handlers are empty, so a dialog given this callback does nothing extra when a button is
 * pressed; mode is only stored.
 */
package app.callbacks;

import callback.DialogCallback;

// The info dialogs' buttons (modes 4 and 5): the dialog closes itself, nothing more to do
public final class InfoDialogCallback implements DialogCallback {
    public final int mode;

    public InfoDialogCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
