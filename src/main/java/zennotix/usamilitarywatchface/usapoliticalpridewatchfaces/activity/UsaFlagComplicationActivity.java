/*
 * Complication screen: on creation it builds its own WearSyncManager and starts its clients with a
 * kind-1 WearStatusCallback, so its status flags follow the watch.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.os.Bundle;

import app.wear.WearStatusCallback;
import app.wear.WearSyncManager;

// The complication screen; it follows the watch status
public class UsaFlagComplicationActivity extends UsaFlagBaseActivity {
    public WearSyncManager wearSyncManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wearSyncManager = new WearSyncManager(this);
        this.wearSyncManager.initClients(this, new WearStatusCallback(this, 1));
    }
}
