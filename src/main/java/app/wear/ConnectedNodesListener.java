/*
 * Completion handler for the connected-node query: it stores the task's result in the manager,
 * then has WearSyncManager.updateUiState recompute the status.
 */
package app.wear;

import java.util.ArrayList;
import java.util.List;

// Completion listener, mode 3: stores the connected nodes in the manager, then reports the status
public final class ConnectedNodesListener implements h6.OnCompleteListener {
    public final int mode;
    public final WearSyncManager manager;

    public ConnectedNodesListener(int mode, WearSyncManager manager) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void a(h6.o_2 task) {
        // A failed task stores an empty list, so an error counts as no watch connected and the
        // previous list is always replaced.
        this.manager.connectedNodes = task.error == null ? (List) task.result : new ArrayList();
        WearSyncManager.updateUiState(this.manager);
    }
}
