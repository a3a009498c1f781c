/*
 * Inflates the loading_dialog layout, confirms that its five child views are present, and hands
 * the root card to a po0 builder whose m() result becomes the dialog this class holds. That dialog
 * gets a transparent window background and cannot be cancelled by a back press or an outside
 * touch. The cancel view gets an l_2 click listener bound to this instance. dismissIfShowing
 * guards the one call made on the held dialog.
 */
package app.wear;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.po0;
import com.google.android.material.datepicker.l_2;

import kotlin.jvm.internal.Intrinsics;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

public final class LoadingDialog extends e.i_2 {
    public static final int defaultTheme;
    /**
     * Assigned only on the path where every view is found; otherwise the constructor throws, so
     * any constructed instance holds a value.
     */
    public final e.i_2 dialog;

    public LoadingDialog(Context context) {
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        po0 builder = new po0(context, R.style.CommonDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null, false);
        // Every view of the layout must be present, else the missing one is reported
        int missingId = R.id.cancel;
        View cancelButton = (TextView) ma.j_2.j(view, R.id.cancel);
        if (cancelButton != null) {
            missingId = R.id.frameLayout;
            if ((FrameLayout) ma.j_2.j(view, R.id.frameLayout) != null) {
                missingId = R.id.lottieAnimationView2;
                if ((LottieAnimationView) ma.j_2.j(view, R.id.lottieAnimationView2) != null) {
                    missingId = R.id.msg;
                    if ((TextView) ma.j_2.j(view, R.id.msg) != null) {
                        missingId = R.id.title;
                        if ((TextView) ma.j_2.j(view, R.id.title) != null) {
                            // The layout's root must be a CardView, or this cast throws.
                            CardView cardView = (CardView) view;
                            ((e.e_2) builder.u).p = cardView;

                            e.i_2 alertDialog = builder.m();
                            this.dialog = alertDialog;

                            Window window = alertDialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // Colour 0 is fully transparent, so only the card itself is visible.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            alertDialog.setCancelable(false);
                            alertDialog.setCanceledOnTouchOutside(false);

                            cancelButton.setOnClickListener(new l_2(9, this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls i() only when the dialog exists and isShowing is true, so a call on a hidden dialog
     * does nothing.
     */
    public final void dismissIfShowing() {
        e.i_2 alertDialog = this.dialog;
        if (alertDialog != null) {
            Intrinsics.checkNotNull(alertDialog);
            if (alertDialog.isShowing()) {
                Intrinsics.checkNotNull(alertDialog);
                alertDialog.i();
            }
        }
    }

    static {
        defaultTheme = 0;
    }
}
