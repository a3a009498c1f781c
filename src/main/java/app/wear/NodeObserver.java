/*
 * Reruns the manager's status check each time the observed content changes, with the listener the
 * manager already holds; onChange runs on the given handler's thread.
 */
package app.wear;

import android.database.ContentObserver;
import android.os.Handler;

// Node observer: checks the watch status again when the nodes change
public final class NodeObserver extends ContentObserver {
    public final WearSyncManager manager;

    public NodeObserver(WearSyncManager manager, Handler handler) {
        super(handler);
        this.manager = manager;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // With no listener set yet, the change is ignored; a listener that is not a
        // WearStatusCallback fails the cast.
        if (this.manager.listener != null) {
            this.manager.startConnection((WearStatusCallback) this.manager.listener);
        }
    }
}
