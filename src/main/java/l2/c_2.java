/*
 * Keeps the app's private SharedPreferences file, named by the app_name string, with small writers
 * that save with apply, which returns before the write reaches disk; readers use t directly. x
 * saves the purchase flag under is_purchased and y the numeric state under purchase_state.
 */
package l2;

import android.content.Context;
import android.content.SharedPreferences;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// The app's preferences
public final class c_2 {
    public final SharedPreferences t;

    public c_2(Context context) {
        this.t = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public final void v(String key, boolean value) {
        this.t.edit().putBoolean(key, value).apply();
    }

    public final void w(String key, String value) {
        this.t.edit().putString(key, value).apply();
    }

    public final void x(boolean purchased) {
        v("is_purchased", purchased);
    }

    public final void y(int purchaseState) {
        this.t.edit().putInt("purchase_state", purchaseState).apply();
    }
}
