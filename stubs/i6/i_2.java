// Stand-in for Wear OS (R8 name): the devices it reaches and what was sent to them. It has none
// until a test's own call adds a node. The app's StoreIntentListener also calls startRemoteActivity
// (Wear OS's remote activity helper).
package i6;

import android.content.Intent;

import j6.f1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class i_2 {
    public static final Object a = new Object();
    public static final List<f1_2> nodes = new ArrayList<>();
    // Data items put on the data layer: path and data map
    public static final List<Map<String, Object>> items = new ArrayList<>();
    // Links opened on nodes, and messages sent to them, as "nodeId text"
    public static final List<String> opened = new ArrayList<>();
    public static final List<String> messages = new ArrayList<>();

    public static f1_2 node(String id) {
        for (f1_2 node : nodes) {
            if (node.s.equals(id)) {
                return node;
            }
        }
        return null;
    }

    public static void addNode(String id, String name, boolean app) {
        nodes.add(new f1_2(id, name, app));
    }

    public static void startRemoteActivity(Intent intent, String nodeId) {
        // Only records node and link; Wear's RemoteActivityHelper opens it and returns a future
        // that can fail.
        opened.add(nodeId + " " + intent.getDataString());
    }

    public static void reset() {
        nodes.clear();
        items.clear();
        opened.clear();
        messages.clear();
    }
}
