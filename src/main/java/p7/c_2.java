package p7;

import android.database.ContentObserver;
import android.os.Handler;

import app.wear.WearSyncManager;

// Node observer: checks the watch status again when the nodes change
public final class c_2 extends ContentObserver {
    public final WearSyncManager manager;

    public c_2(WearSyncManager manager, Handler handler) {
        super(handler);
        this.manager = manager;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (this.manager.listener != null) {
            this.manager.startConnection((wa.b_2) this.manager.listener);
        }
    }
}
