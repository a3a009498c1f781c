package e;

import app.wear.WearSyncManager;

// Started by initClients (mode 21): the first status check
public final class q_2 implements Runnable {
    public final WearSyncManager manager;
    public final int mode;
    public final wa.b_2 listener;

    public q_2(WearSyncManager manager, int mode, wa.b_2 listener) {
        this.manager = manager;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.manager.startConnection(this.listener);
    }
}
