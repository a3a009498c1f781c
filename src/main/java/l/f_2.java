/*
 * Binding for the two-button dialog layout, plus a builder for the premium screen's dialog. d
 * inflates the layout with no parent and finds the first and second text views. The public
 * constructor fills a new Dialog from a separate binding, labels both buttons and routes their
 * clicks to SubscribeDialogListener with which 0 or 1.
 */
package l;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callbacks.SubscribeDialogListener;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// The app's two-button dialog: d binds its views (s the root, t and u the buttons); the constructor
// builds the premium screen's dialog (v) on it
public final class f_2 {
    public LinearLayout s;
    public TextView t;
    public TextView u;
    public Dialog v;

    private f_2() {
    }

    public static f_2 d(LayoutInflater inflater) {
        f_2 binding = new f_2();
        binding.s = (LinearLayout) inflater.inflate(R.layout.dialog_two_buttons, null, false);
        binding.t = binding.s.findViewById(R.id.first);
        binding.u = binding.s.findViewById(R.id.second);
        return binding;
    }

    /**
     * Only v is set on this instance; s, t and u stay null, because the views belong to the
     * binding returned by d.
     */
    public f_2(Activity activity, SubscribeDialogListener listener) {
        f_2 binding = d(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.s);
        binding.t.setText("Premium removes the ads");
        binding.u.setText("OK");
        // Each click passes the dialog built here, so the listener can dismiss it.
        binding.t.setOnClickListener((View view) -> listener.onClick(dialog, 0));
        binding.u.setOnClickListener((View view) -> listener.onClick(dialog, 1));
        this.v = dialog;
    }
}
