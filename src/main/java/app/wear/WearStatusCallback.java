/*
 * Ties a watch-aware screen to its kind; it adds no behaviour, and the WearStatusListener it
 * implements declares no methods.
 */
package app.wear;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagBaseActivity;

// The watch status listener: kind is the screen kind (0 base, 1 complication, 2 select-BG, 3 shortcut)
public final class WearStatusCallback implements WearStatusListener {
    public final int kind;
    public final UsaFlagBaseActivity activity;

    public WearStatusCallback(UsaFlagBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
