// Stand-in for Wear OS's connected-nodes call (R8 name): run, it holds the nodes.
package j6;

import java.util.ArrayList;
import java.util.List;

public final class a1_2 implements Runnable {
    public List<f1_2> nodes;

    public a1_2(q5.j0_2 apiManager) {
    }

    @Override
    public void run() {
        nodes = new ArrayList<>(i6.i_2.nodes);
    }
}
