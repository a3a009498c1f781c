/*
 * Shared base of the screens that follow the watch: two public status flags and a Bluetooth check.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.bluetooth.BluetoothAdapter;

// Base of the watch-aware screens: the watch status that WearSyncManager reports
public class UsaFlagBaseActivity extends e.l_2 {
    public boolean isWearConnected;
    public boolean isWearAppInstalled;

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Reads false both when the device has no adapter and when Bluetooth is off.
        return adapter != null && adapter.isEnabled();
    }
}
