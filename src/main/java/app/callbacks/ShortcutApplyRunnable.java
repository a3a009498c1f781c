/*
 * Runs one of three shortcut-screen actions chosen by mode. Mode 0 is the apply button: it checks
 * Bluetooth, then the watch connection and watch-app flags, and saves the toggle state and corner
 * packages. It then asks how to apply when the selected watch face differs from the last applied
 * one, applies the shortcuts directly, or reports that nothing changed. Mode 1 clears the
 * connection flags, and any other mode starts a new watch connection whose result goes to
 * WearStatusCallback.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.wear.WearStatusCallback;

import kotlin.jvm.internal.Intrinsics;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagBaseActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagShortcutActivity;

public final class ShortcutApplyRunnable implements Runnable {
    /**
     * 0 applies, 1 clears the wear flags, and any other value reconnects.
     */
    public final int mode;
    public final UsaFlagShortcutActivity activity;

    public ShortcutApplyRunnable(UsaFlagShortcutActivity usaFlagShortcutActivity, int mode) {
        this.mode = mode;
        this.activity = usaFlagShortcutActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final UsaFlagShortcutActivity usaFlagShortcutActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Checks Bluetooth, the watch connection and the watch app before applying the shortcuts
                if (!UsaFlagBaseActivity.isBluetoothEnabled()) {
                    // context is only touched on the dialog paths; if it was never set, these
                    // paths throw.
                    UsaFlagShortcutActivity context = usaFlagShortcutActivity.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    AppAlertDialog.show(context, "Bluetooth is Off", "Kindly turn on Bluetooth from settings", "OK", "CANCEL", false, new InfoDialogCallback(4));
                    return;
                }
                // When the watch is not connected, the flow skips the installed check and goes to
                // the "Watch Not Connected" dialog at the end.
                if (usaFlagShortcutActivity.isWearConnected) {
                    if (usaFlagShortcutActivity.isWearAppInstalled) {
                        // The toggle state and all four corner packages are stored before the
                        // change checks. They are therefore saved even when the flow only shows a
                        // dialog or "Already Applied".
                        usaFlagShortcutActivity.preferences().v("toggle_button_status", usaFlagShortcutActivity.binding().T.isChecked());
                        usaFlagShortcutActivity.preferences().w("TOP_LEFT", usaFlagShortcutActivity.topLeftPackage);
                        usaFlagShortcutActivity.preferences().w("TOP_RIGHT", usaFlagShortcutActivity.topRightPackage);
                        usaFlagShortcutActivity.preferences().w("BOTTOM_LEFT", usaFlagShortcutActivity.bottomLeftPackage);
                        usaFlagShortcutActivity.preferences().w("BOTTOM_RIGHT", usaFlagShortcutActivity.bottomRightPackage);
                        // The face type picks which pair of position keys is compared: digital
                        // uses selected_digital_pos and selected_digital_last_pos, analog uses the
                        // analog pair.
                        if (usaFlagShortcutActivity.preferences().t.getBoolean("watch_type_digital", false)) {
                            // The face counts as changed when the last applied position differs
                            // from the selected one, or the current type differs from the last
                            // applied type. The defaults differ (false versus true), so with
                            // neither type key stored the dialog always appears.
                            if (usaFlagShortcutActivity.preferences().t.getInt("selected_digital_last_pos", 0) != usaFlagShortcutActivity.preferences().t.getInt("selected_digital_pos", 0) || usaFlagShortcutActivity.preferences().t.getBoolean("watch_type_digital", false) != usaFlagShortcutActivity.preferences().t.getBoolean("watch_type_digital_last", true)) {
                                // The selected watch face differs from the last applied one
                                Dialog dialog = new Dialog(usaFlagShortcutActivity);
                                l.f_2 dialogBinding = l.f_2.d(usaFlagShortcutActivity.getLayoutInflater());
                                Window window = dialog.getWindow();
                                Intrinsics.checkNotNull(window);
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(dialogBinding.s);
                                // Button t applies only the shortcuts (mode 0); button u applies
                                // the watch face at watchFaceUri (mode 1). Both dismiss the
                                // dialog.
                                dialogBinding.t.setOnClickListener(new ShortcutDialogClickListener(usaFlagShortcutActivity, dialog, 0));
                                dialogBinding.u.setOnClickListener(new ShortcutDialogClickListener(usaFlagShortcutActivity, dialog, 1));
                                dialog.show();
                                return;
                            }
                            // With the same face still applied, shortcuts are sent only if they
                            // changed; otherwise control falls through to "Already Applied".
                            if (usaFlagShortcutActivity.isShortcutChanged) {
                                usaFlagShortcutActivity.applyShortcuts(usaFlagShortcutActivity.binding().T.isChecked());
                                TimedToast.show(usaFlagShortcutActivity, "Shortcuts apply successful");
                                return;
                            }
                        } else if (usaFlagShortcutActivity.preferences().t.getInt("selected_analog_last_pos", 0) != usaFlagShortcutActivity.preferences().t.getInt("selected_analog_pos", 0) || usaFlagShortcutActivity.preferences().t.getBoolean("watch_type_digital", false) != usaFlagShortcutActivity.preferences().t.getBoolean("watch_type_digital_last", true)) {
                            Dialog dialog2 = new Dialog(usaFlagShortcutActivity);
                            l.f_2 dialogBinding2 = l.f_2.d(usaFlagShortcutActivity.getLayoutInflater());
                            Window window2 = dialog2.getWindow();
                            Intrinsics.checkNotNull(window2);
                            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog2.setContentView(dialogBinding2.s);
                            dialogBinding2.t.setOnClickListener(new ShortcutDialogClickListener(usaFlagShortcutActivity, dialog2, 0));
                            dialogBinding2.u.setOnClickListener(new ShortcutDialogClickListener(usaFlagShortcutActivity, dialog2, 1));
                            dialog2.show();
                            return;
                        } else if (usaFlagShortcutActivity.isShortcutChanged) {
                            usaFlagShortcutActivity.applyShortcuts(usaFlagShortcutActivity.binding().T.isChecked());
                            TimedToast.show(usaFlagShortcutActivity, "Shortcuts apply successful");
                            return;
                        }
                        // Reached for either face type when the face is unchanged and
                        // isShortcutChanged is false.
                        TimedToast.show(usaFlagShortcutActivity, "Already Applied");
                        return;
                    }
                    UsaFlagShortcutActivity context2 = usaFlagShortcutActivity.context;
                    if (context2 != null) {
                        // INSTALL is wired to ShortcutInstallCallback mode 1, which opens the
                        // store on the watch nodes.
                        AppAlertDialog.show(context2, "Not Installed on Watch Side", "You are missing Wear OS app inside connected watch, Please click on INSTALL to download on Watch", "INSTALL", "CANCEL", true, new ShortcutInstallCallback(usaFlagShortcutActivity, 1));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                UsaFlagShortcutActivity context3 = usaFlagShortcutActivity.context;
                if (context3 != null) {
                    AppAlertDialog.show(context3, "Watch Not Connected", "Wear OS Watch not connected with device", "OK", "CANCEL", false, new InfoDialogCallback(5));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            case 1:
                // From here on, mode 0 shows "Watch Not Connected" until something sets the flags
                // again.
                usaFlagShortcutActivity.isWearAppInstalled = false;
                usaFlagShortcutActivity.isWearConnected = false;
                return;
            default:
                // Starts a fresh connection through the activity's wearHelper and reports to a
                // WearStatusCallback in mode 3.
                usaFlagShortcutActivity.wearHelper().startConnection(new WearStatusCallback(usaFlagShortcutActivity, 3));
                return;
        }
    }
}
