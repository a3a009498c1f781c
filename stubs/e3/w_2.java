// Stand-in for Play Billing's per-item check of the flow's product params (R8 name).
package e3;

import java.util.function.Consumer;

public final class w_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        z5.f_2.N(params, "ProductDetailsParams cannot be null.");
    }
}
