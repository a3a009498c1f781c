// Stand-in for Wear OS's clients (R8 name): kind 0 capability, 1 data, 2 node client.
// Beside the called members, the app's own code calls capabilityNodes and putDataItem.
package j6;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class d_2 extends p5.h_2 {
    public final int kind;

    public d_2(Context context, p5.g_2 options, int kind) {
        this.kind = kind;
    }

    // The reachable nodes that have the watch app
    public h6.o_2 capabilityNodes() {
        Set<f1_2> found = new HashSet<>();
        for (f1_2 node : i6.i_2.nodes) {
            if (node.app) {
                found.add(node);
            }
        }
        // Returns an already complete task; Play services completes it asynchronously.
        return new h6.o_2(found, null);
    }

    public h6.o_2 putDataItem(String path, Map<String, Object> data) {
        Map<String, Object> item = new HashMap<>(data);
        item.put("path", "wear://local" + path);
        i6.i_2.items.add(item);
        return new h6.o_2(item, null);
    }
}
