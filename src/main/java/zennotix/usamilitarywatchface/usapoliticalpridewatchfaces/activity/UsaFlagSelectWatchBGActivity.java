/*
 * Main screen: each of three buttons opens one screen, premium, shortcuts or complications, and
 * leaves this one beneath it; its own WearSyncManager with a kind-2 callback keeps the watch
 * status.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity;

import android.content.Intent;
import android.os.Bundle;

import app.wear.WearStatusCallback;
import app.wear.WearSyncManager;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.R;

// The main screen: opens the premium, shortcuts and complication screens
public class UsaFlagSelectWatchBGActivity extends UsaFlagBaseActivity {
    public WearSyncManager wearSyncManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // startActivity without finish keeps this screen on the back stack, so back from any of
        // the three returns here.
        findViewById(R.id.premium).setOnClickListener(view -> startActivity(new Intent(this, UsaFlagSubscribeActivity.class)));
        findViewById(R.id.shortcuts).setOnClickListener(view -> startActivity(new Intent(this, UsaFlagShortcutActivity.class)));
        findViewById(R.id.complications).setOnClickListener(view -> startActivity(new Intent(this, UsaFlagComplicationActivity.class)));
        // The manager is public, so code holding the activity can start a check on it directly.
        this.wearSyncManager = new WearSyncManager(this);
        this.wearSyncManager.initClients(this, new WearStatusCallback(this, 2));
    }
}
