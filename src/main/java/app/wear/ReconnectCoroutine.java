package app.wear;

import ca.v_2;

import h6.o_2;

import j6.a1_2;

import q5.j0_2;

import t9.p_2;

/**
 * Runs on a continuation with two arguments; e and i rebuild the coroutine for each call, so no
 * state carries over between runs.
 */
public final class ReconnectCoroutine extends o9.g_2 implements p_2 {
    public final WearSyncManager manager;

    public ReconnectCoroutine(WearSyncManager wearSyncManager, m9.d_2 continuation) {
        super(2, continuation);
        this.manager = wearSyncManager;
    }

    @Override
    public final Object m(Object result) {
        n9.a_2 suspended = n9.a_2.COROUTINE_SUSPENDED;
        l7.b_2.s(result);
        WearSyncManager manager = this.manager;
        p5.h_2 client = manager.nodeClient;
        // nodeClient is assigned only in initClients, so this fails if initClients has not run
        // first.
        if (client == null) {
            x8.a_2.s("nodeClient");
            throw null;
        }
        j0_2 apiManager;
        a1_2 call = new a1_2(apiManager = client.h);
        apiManager.b.c(0, call);
        o_2 task = j.e_2.q(call, a3.v_2.t);
        // The completion listener gets the manager so the result can be stored there.
        task.i(new g9.b_2(3, manager));
        return task;
    }

    @Override // t9.p_2
    public final Object e(Object obj, Object obj2) {
        return ((ReconnectCoroutine) i((v_2) obj, (m9.d_2) obj2)).m(j9.f_2.a);
    }

    @Override
    public final m9.d_2 i(Object obj, m9.d_2 continuation) {
        return new ReconnectCoroutine(this.manager, continuation);
    }
}
