/*
 * Runnable for one status check: run passes the stored listener to the manager's startConnection;
 * mode is kept but not read by run.
 */
package app.wear;

// Started by initClients (mode 21): the first status check
public final class StatusCheckRunnable implements Runnable {
    public final WearSyncManager manager;
    public final int mode;
    public final WearStatusCallback listener;

    public StatusCheckRunnable(WearSyncManager manager, int mode, WearStatusCallback listener) {
        this.manager = manager;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.manager.startConnection(this.listener);
    }
}
