// Stand-in for the converter from the connected-nodes answer to its node list (R8 name).
package a3;

import java.util.function.Function;

public final class v_2 {
    public static final Function<j6.a1_2, Object> t = call -> call.nodes;
}
