/*
 * Coroutine body that takes the manager's nodeClient and builds an a1_2 call from that client's h
 * field. It submits the call through h's b field, turns it into a task with j.e_2.q, and attaches
 * a ConnectedNodesListener tied to the manager.
 */
package app.wear;

import h6.o_2;

import j6.a1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import q5.j0_2;

/**
 * Runs on a continuation with two arguments; invoke and create rebuild the coroutine for each call, so no
 * state carries over between runs.
 */
public final class ReconnectCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WearSyncManager manager;

    public ReconnectCoroutine(WearSyncManager wearSyncManager, Continuation continuation) {
        super(2, continuation);
        this.manager = wearSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        WearSyncManager manager = this.manager;
        p5.h_2 client = manager.nodeClient;
        // nodeClient is set by WearSyncManager.initClients, so this must run after that call or it
        // throws.
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nodeClient");
            throw null;
        }
        j0_2 apiManager;
        a1_2 call = new a1_2(apiManager = client.h);
        apiManager.b.c(0, call);
        o_2 task = j.e_2.q(call, a3.v_2.t);
        task.i(new ConnectedNodesListener(3, manager));
        // The task is returned as soon as the listener is attached; this body does not suspend to
        // wait for its result.
        return task;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ReconnectCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReconnectCoroutine(this.manager, continuation);
    }
}
