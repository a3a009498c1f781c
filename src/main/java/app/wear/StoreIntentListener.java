/*
 * Completion handler that, once the task succeeds, starts the intent as a remote activity on the
 * given node; on failure it logs the error and opens nothing.
 */
package app.wear;

import android.content.Intent;
import android.util.Log;

// When the node answers, the store link is opened on it
public final class StoreIntentListener implements h6.OnCompleteListener {
    public final WearSyncManager manager;
    public final Intent intent;
    public final i6.f_2 node;

    public StoreIntentListener(WearSyncManager wearSyncManager, Intent intent, i6.f_2 node) {
        this.manager = wearSyncManager;
        this.intent = intent;
        this.node = node;
    }

    @Override
    public final void a(h6.o_2 task) {
        if (task.error != null) {
            Log.e("StoreIntentListener", "Store link not sent", task.error);
            return;
        }
        // The node must be a j6.f1_2, whose s field identifies the target; any other type throws
        // ClassCastException.
        i6.i_2.startRemoteActivity(this.intent, ((j6.f1_2) this.node).s);
    }
}
