/*
 * Shortcuts screen: it restores the toggle and the four corner packages from preferences and marks
 * the screen dirty on any toggle change. Apply, resume and pause run ShortcutApplyRunnable in
 * modes 0, 2 and 1. applyShortcuts and applyWatchFace both end in sendToWatch, which adds the
 * shortcut string and time, writes the map as one item under /usamedata and clears the dirty flag.
 * Back with the flag set asks before leaving.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.callbacks.AppAlertDialog;
import app.callbacks.ShortcutApplyRunnable;
import app.callbacks.ShortcutInstallCallback;
import app.wear.WearStatusCallback;
import app.wear.WearSyncManager;

import com.google.android.gms.wearable.Asset;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// The shortcuts screen: applies the watch shortcuts and the selected face through the Wear OS data layer
public class UsaFlagShortcutActivity extends UsaFlagBaseActivity {
    public UsaFlagShortcutActivity context;
    public String topLeftPackage;
    public String topRightPackage;
    public String bottomLeftPackage;
    public String bottomRightPackage;
    /**
     * Set by every toggle change and cleared by sendToWatch; onBackPressed reads it.
     */
    public boolean isShortcutChanged;
    /**
     * Face image for this screen, taken from the launching intent's data; null when the intent
     * carries none.
     */
    public Uri watchFaceUri;

    private l2.c_2 preferences;
    private Binding binding;
    private WearSyncManager wearSyncManager;

    /**
     * Finds the toggle and apply views under the decor view, so it must be built after
     * setContentView.
     */
    public static final class Binding {
        public final CompoundButton T;
        public final View apply;

        Binding(View root) {
            this.T = root.findViewById(R.id.toggle);
            this.apply = root.findViewById(R.id.apply);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.preferences = new l2.c_2(this);
        setContentView(R.layout.activity_shortcut);
        this.binding = new Binding(getWindow().getDecorView());
        SharedPreferences prefs = this.preferences.t;
        // The toggle shows the last saved state, false when none was saved.
        this.binding.T.setChecked(prefs.getBoolean("toggle_button_status", false));
        // Any change counts, even one back to the saved state: switching on then off still leaves
        // the screen dirty.
        this.binding.T.setOnCheckedChangeListener((button, checked) -> this.isShortcutChanged = true);
        this.binding.apply.setOnClickListener(view -> new ShortcutApplyRunnable(this, 0).run());
        // Corner packages read as empty strings until something saves them.
        this.topLeftPackage = prefs.getString("TOP_LEFT", "");
        this.topRightPackage = prefs.getString("TOP_RIGHT", "");
        this.bottomLeftPackage = prefs.getString("BOTTOM_LEFT", "");
        this.bottomRightPackage = prefs.getString("BOTTOM_RIGHT", "");
        this.watchFaceUri = getIntent().getData();
        this.wearSyncManager = new WearSyncManager(this);
        // Kind 3 marks this as the shortcut screen for the status callback.
        this.wearSyncManager.initClients(this, new WearStatusCallback(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume runs mode 2 and each pause mode 1, so the pair runs once for every time the
        // screen is visible.
        new ShortcutApplyRunnable(this, 2).run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        new ShortcutApplyRunnable(this, 1).run();
    }

    @Override
    public void onBackPressed() {
        // Unsent changes make back show a LEAVE or STAY dialog and return without finishing;
        // ShortcutInstallCallback mode 0 handles the answer.
        if (this.isShortcutChanged) {
            AppAlertDialog.show(this, "Shortcuts Not Applied", "Leave without applying the changed shortcuts?", "LEAVE", "STAY", true, new ShortcutInstallCallback(this, 0));
            return;
        }
        super.onBackPressed();
    }

    public l2.c_2 preferences() {
        return this.preferences;
    }

    public Binding binding() {
        return this.binding;
    }

    public WearSyncManager wearHelper() {
        return this.wearSyncManager;
    }

    // Sends the shortcuts to the watch as the data item its listener service reads
    public void applyShortcuts(boolean checked) {
        // A fresh map means this item carries no type or face fields, only the shortcut string and
        // time.
        sendToWatch(checked, new HashMap<>());
    }

    // Sends the selected face with the shortcuts and records it as the last applied one
    public void applyWatchFace(Uri uri) {
        SharedPreferences prefs = this.preferences.t;
        // The face kind comes from this preference, not from the uri, and defaults to analog.
        boolean digital = prefs.getBoolean("watch_type_digital", false);
        Map<String, Object> data = new HashMap<>();
        data.put("type", digital);
        // With a null uri only the type is added, so the item still goes out with shortcuts and
        // time but no image.
        if (uri != null) {
            try (InputStream input = getContentResolver().openInputStream(uri)) {
                // size 1 and key 0 name a single image, which is stored under its own name
                // face.png as an Asset of the file's full bytes.
                data.put("size", 1);
                data.put("0", "face.png");
                data.put("face.png", new Asset(input.readAllBytes()));
            } catch (IOException e) {
                // A failed read throws before the preferences and the send below, so nothing is
                // recorded or sent.
                throw new IllegalStateException("Cannot read the watch face " + uri, e);
            }
        }
        String kind = digital ? "digital" : "analog";
        // Copies the current choice into the last-applied keys: with digital false,
        // selected_analog_pos 3 becomes selected_analog_last_pos 3 and watch_type_digital_last
        // false; a missing position counts as 0.
        prefs.edit()
                .putInt("selected_" + kind + "_last_pos", prefs.getInt("selected_" + kind + "_pos", 0))
                .putBoolean("watch_type_digital_last", digital)
                .apply();
        // The face goes out with the toggle's current state, even if that change was never
        // applied.
        sendToWatch(this.binding.T.isChecked(), data);
    }

    private void sendToWatch(boolean checked, Map<String, Object> data) {
        SharedPreferences prefs = this.preferences.t;
        // Built from the saved tl, tr, bl and br positions, not the package fields, each 0 when
        // missing: toggle off with nothing saved gives toggleShort_false_0_0_0_0.
        data.put("shortcutString", "toggleShort_" + checked + "_" + prefs.getInt("tl_position", 0) + "_" + prefs.getInt("tr_position", 0)
                + "_" + prefs.getInt("bl_position", 0) + "_" + prefs.getInt("br_position", 0));
        // The time differs on every send, so two sends with equal shortcuts still carry different
        // data.
        data.put("time", System.currentTimeMillis());
        new j6.d_2(this, p5.g_2.c, 1).putDataItem("/usamedata", data);
        // The flag is cleared as soon as the write is issued, not when it completes.
        this.isShortcutChanged = false;
    }
}
