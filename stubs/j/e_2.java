// Stand-in for merged task helpers (R8 name): a task of a call's result.
package j;

import java.util.function.Function;

public final class e_2 {
    public static h6.o_2 q(j6.a1_2 call, Function<j6.a1_2, Object> converter) {
        return new h6.o_2(converter.apply(call), null);
    }
}
