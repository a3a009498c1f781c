/*
 * Inflates the premium screen layout with no parent and looks up its views once, so the activity
 * can pass k to setContentView and attach listeners to back, restore, buy and dialog; l is the
 * price text view.
 */
package l2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// The premium screen's views
public final class s_2 {
    public final ConstraintLayout k;
    public final TextView l;
    public final View back;
    public final View restore;
    public final View buy;
    public final View dialog;

    public s_2(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached and gets its
        // size from setContentView.
        this.k = (ConstraintLayout) inflater.inflate(R.layout.activity_subscribe, null, false);
        this.l = this.k.findViewById(R.id.price);
        this.back = this.k.findViewById(R.id.back);
        this.restore = this.k.findViewById(R.id.restore);
        this.buy = this.k.findViewById(R.id.buy);
        this.dialog = this.k.findViewById(R.id.info);
    }
}
