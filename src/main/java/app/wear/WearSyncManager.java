/*
 * Tracks whether a paired watch is connected and has the app, and relays that to an activity
 * through a WearStatusCallback. initClients builds the capability, node and wearable clients and
 * starts a StatusCheckRunnable thread. startConnection clears the two result fields, stores the
 * listener and launches StartConnectionCoroutine on the main dispatcher. installedNodes,
 * connectedNodes and listener are shared state that updateUiState reads, and it acts only once
 * both result fields are non-null. openStoreOnNodes sends a market intent to each connected node.
 */
package app.wear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import j6.f1_2;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import l2.l_2;

import p5.r;

import q5.z_2;

import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagBaseActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagComplicationActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagSelectWatchBGActivity;
import zennotix.usamilitarywatchface.usapoliticalpridewatchfaces.activity.UsaFlagShortcutActivity;

/**
 * Collects two results, installedNodes and connectedNodes, and reports to the listener only once
 * both have arrived.
 */
public final class WearSyncManager {

    /**
     * Both fields stay null until a result is stored; null means pending, while an empty
     * collection is an answer that updateUiState reports.
     */
    public Set installedNodes;
    public List connectedNodes;

    public final String marketUrl;

    /**
     * Set only by startConnection; updateUiState throws if it reaches the listener while this is
     * still null.
     */
    public WearStatusListener listener;
    public j6.d_2 nodeClient;
    public j6.d_2 capabilityClient;

    public z_2 wearableClient;

    public final Context context;
    public final NodeObserver nodeObserver;

    public WearSyncManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.marketUrl = "market://details?id=" + context.getPackageName();
        // new Handler() binds to the calling thread's Looper, so the manager must be built on a
        // thread that has one, such as the main thread.
        this.nodeObserver = new NodeObserver(this, new Handler());
    }

    public final void startConnection(WearStatusCallback listener) {
        // Clearing both results first keeps updateUiState from reporting a previous run's data
        // until both fresh results are stored.
        this.installedNodes = null;
        this.connectedNodes = null;
        this.listener = listener;

        // A fresh scope on the main dispatcher is made for each call and not kept, so nothing here
        // can cancel the launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartConnectionCoroutine(this, null));
    }

    /**
     * Uses the context parameter, not the stored one; the listener goes only to the status-check
     * thread and is not stored in the listener field.
     */
    public final void initClients(Context context, WearStatusCallback listener) {
        Intrinsics.checkNotNullParameter(context, "context");

        p5.g_2 apiOptions = p5.g_2.c;
        this.capabilityClient = new j6.d_2(context, apiOptions, 0);
        this.nodeClient = new j6.d_2(context, apiOptions, 2);

        p5.i_2 wearableClient = new p5.i_2(context);
        wearableClient.a(i6.i_2.a);
        this.wearableClient = wearableClient.b();
        this.wearableClient.h();
        // The status check runs on its own thread, so initClients returns before it finishes.
        new Thread(new StatusCheckRunnable(this, 21, listener)).start();
    }

    public final void openStoreOnNodes() {
        List list = this.connectedNodes;
        // A null list (no result yet) and an empty list both end the call with nothing sent.
        if (list == null || list.isEmpty()) {
            return;
        }
        p5.g_2 apiOptions = p5.g_2.c;
        // A new client is made for each call rather than reusing nodeClient.
        p5.h_2 client = new j6.d_2(this.context, apiOptions, 2);
        Intent intent = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(this.marketUrl));
        Intrinsics.checkNotNullExpressionValue(intent, "setData(...)");
        List nodes = this.connectedNodes;
        Intrinsics.checkNotNull(nodes);
        // Sends the store intent to every node in the list
        for (i6.f_2 node : (List<i6.f_2>) nodes) {
            // Each node must be an f1_2 or this cast throws; its s field is bound, together with
            // the client, into the call's l_2.
            String nodeId = ((f1_2) node).s;
            e3.f_2 callBuilder = new e3.f_2(0);
            callBuilder.d = new l_2(client, 20, nodeId);
            callBuilder.e = new o5.d_2[]{x8.a_2.f};
            callBuilder.c = 24023;
            // Each node gets its own call and its own StoreIntentListener carrying the intent and
            // that node.
            client.d(0, callBuilder.a()).i(new StoreIntentListener(this, intent, node));
        }
    }

    // Passes the watch connection and app install state on to the listening activity
    public static final void updateUiState(WearSyncManager manager) {
        Set set = manager.installedNodes;
        List list = manager.connectedNodes;
        // With either result still null this returns without touching the listener.
        if (set == null || list == null) {
            return;
        }
        // An empty connected nodes list is reported as no watch connected. The installedNodes result
        // is not consulted in that case.
        if (list.isEmpty()) {
            WearStatusListener listener = manager.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            WearStatusCallback callback = (WearStatusCallback) listener;
            int kind = callback.kind;
            UsaFlagBaseActivity target = callback.activity;
            // The kind picks the activity cast: a kind other than 0, 1 or 2 falls to the shortcut
            // cast, and a mismatched activity type throws ClassCastException. Kind 1 skips the r.o
            // call.
            switch (kind) {
                case 0:
                    r.o(target, "isWearConnected :: false");
                    target.isWearConnected = false;
                    break;
                case 1:
                    ((UsaFlagComplicationActivity) target).isWearConnected = false;
                    break;
                case 2:
                    {
                        UsaFlagBaseActivity activity = (UsaFlagSelectWatchBGActivity) target;
                        r.o(activity, "isWearConnected :: false");
                        activity.isWearConnected = false;
                        break;
                    }
                default:
                    {
                        UsaFlagBaseActivity activity = (UsaFlagShortcutActivity) target;
                        r.o(activity, "isWearConnected :: false");
                        activity.isWearConnected = false;
                        break;
                    }
            }
            return;
        }
        // A non-empty connected nodes list with an empty installedNodes set is reported as connected
        // but app not installed.
        if (set.isEmpty()) {
            WearStatusListener listener = manager.listener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            WearStatusCallback callback = (WearStatusCallback) listener;
            int kind = callback.kind;
            UsaFlagBaseActivity target = callback.activity;
            switch (kind) {
                case 0:
                    r.o(target, "isWearAppInstalled :: false");
                    target.isWearConnected = true;
                    target.isWearAppInstalled = false;
                    break;
                case 1:
                    {
                        UsaFlagBaseActivity activity = (UsaFlagComplicationActivity) target;
                        activity.isWearConnected = true;
                        activity.isWearAppInstalled = false;
                        break;
                    }
                case 2:
                    {
                        UsaFlagBaseActivity activity = (UsaFlagSelectWatchBGActivity) target;
                        r.o(activity, "isWearAppInstalled :: false");
                        activity.isWearConnected = true;
                        activity.isWearAppInstalled = false;
                        break;
                    }
                default:
                    {
                        UsaFlagBaseActivity activity = (UsaFlagShortcutActivity) target;
                        r.o(activity, "isWearAppInstalled :: false");
                        activity.isWearConnected = true;
                        activity.isWearAppInstalled = false;
                        break;
                    }
            }
            return;
        }
        // Here both collections are non-empty. Both branches of the size comparison make the same
        // null check, so the counts do not change the outcome: 1 installed of 2 connected is
        // reported like 2 of 2, with both flags true.
        int installedCount = set.size();
        int connectedCount = list.size();
        WearStatusListener listener = manager.listener;
        if (installedCount < connectedCount) {
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        } else if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        WearStatusCallback callback = (WearStatusCallback) listener;
        int kind = callback.kind;
        UsaFlagBaseActivity target = callback.activity;
        switch (kind) {
            case 0:
                target.isWearAppInstalled = true;
                target.isWearConnected = true;
                break;
            case 1:
                {
                    UsaFlagBaseActivity activity = (UsaFlagComplicationActivity) target;
                    activity.isWearAppInstalled = true;
                    activity.isWearConnected = true;
                    break;
                }
            case 2:
                {
                    UsaFlagBaseActivity activity = (UsaFlagSelectWatchBGActivity) target;
                    activity.isWearAppInstalled = true;
                    activity.isWearConnected = true;
                    break;
                }
            default:
                {
                    UsaFlagBaseActivity activity = (UsaFlagShortcutActivity) target;
                    activity.isWearAppInstalled = true;
                    activity.isWearConnected = true;
                    break;
                }
        }
    }
}
