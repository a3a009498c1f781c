package app.wear;

import ca.v_2;

import java.util.HashSet;
import java.util.Set;

import t9.p_2;

/**
 * Body of startConnection: the capability nodes that have the app go to connectedNodes, then
 * ReconnectCoroutine asks for the connected nodes.
 */
public final class StartConnectionCoroutine extends o9.g_2 implements p_2 {
    public final WearSyncManager manager;

    public StartConnectionCoroutine(WearSyncManager wearSyncManager, m9.d_2 continuation) {
        super(2, continuation);
        this.manager = wearSyncManager;
    }

    @Override
    public final Object m(Object result) {
        l7.b_2.s(result);
        WearSyncManager manager = this.manager;
        j6.d_2 client = manager.capabilityClient;
        if (client == null) {
            x8.a_2.s("capabilityClient");
            throw null;
        }
        client.capabilityNodes().i(task -> {
            manager.connectedNodes = task.error == null ? (Set) task.result : new HashSet();
            WearSyncManager.updateUiState(manager);
        });
        j.e_2.j(p5.r.a(ha.s_2.a), new ReconnectCoroutine(manager, null));
        return j9.f_2.a;
    }

    @Override // t9.p_2
    public final Object e(Object obj, Object obj2) {
        return ((StartConnectionCoroutine) i((v_2) obj, (m9.d_2) obj2)).m(j9.f_2.a);
    }

    @Override
    public final m9.d_2 i(Object obj, m9.d_2 continuation) {
        return new StartConnectionCoroutine(this.manager, continuation);
    }
}
