// Stand-in for merged coroutine and task helpers (R8 name): launch, and a task of a call's result.
package j;

import java.util.function.Function;

public final class e_2 {
    public static void j(ca.v_2 scope, o9.g_2 block) {
        scope.a.dispatch(() -> ((o9.g_2) block.i(scope, null)).m(j9.f_2.a));
    }

    public static h6.o_2 q(j6.a1_2 call, Function<j6.a1_2, Object> converter) {
        return new h6.o_2(converter.apply(call), null);
    }
}
