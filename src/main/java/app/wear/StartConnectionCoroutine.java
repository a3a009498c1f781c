/*
 * Suspend lambda that starts one status check without suspending: it sends the capability-node
 * query, whose callback stores installedNodes and refreshes the status, then launches
 * ReconnectCoroutine for the connected-node side. The two results come back through separate
 * callbacks, so either update may run first. invoke and create follow the Function2 pattern,
 * building a fresh instance for each continuation.
 */
package app.wear;

import java.util.HashSet;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Body of startConnection: the capability nodes that have the app go to installedNodes, then
 * ReconnectCoroutine asks for the connected nodes.
 */
public final class StartConnectionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WearSyncManager manager;

    public StartConnectionCoroutine(WearSyncManager wearSyncManager, Continuation continuation) {
        super(2, continuation);
        this.manager = wearSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, so no query is sent.
        ResultKt.throwOnFailure(result);
        WearSyncManager manager = this.manager;
        j6.d_2 client = manager.capabilityClient;
        // capabilityClient must be assigned before a check starts; otherwise this throws
        // UninitializedPropertyAccessException naming the field, and the throw null after it is
        // never reached.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("capabilityClient");
            throw null;
        }
        client.capabilityNodes().i(task -> {
            // As with connected nodes, a failed query is stored as an empty set, so the app then
            // counts as not installed.
            manager.installedNodes = task.error == null ? (Set) task.result : new HashSet();
            WearSyncManager.updateUiState(manager);
        });
        // The new coroutine gets its own main-dispatcher scope instead of being a child of this
        // one, so cancelling this coroutine does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectCoroutine(manager, null));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body of a new instance bound to the given continuation, with Unit as the resume
        // value.
        return ((StartConnectionCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartConnectionCoroutine(this.manager, continuation);
    }
}
