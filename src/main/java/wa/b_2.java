package wa;

import app.wear.WearStatusListener;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagBaseActivity;

// The watch status listener: s the screen kind (0 base, 1 complication, 2 select-BG, 3 shortcut), t the screen
public final class b_2 implements WearStatusListener {
    public final int s;
    public final UsaFlagBaseActivity t;

    public b_2(UsaFlagBaseActivity activity, int kind) {
        this.s = kind;
        this.t = activity;
    }
}
