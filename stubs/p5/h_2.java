// Stand-in for Play services' GoogleApi (R8 name): h its API manager, d runs a call into a task.
package p5;

import java.util.concurrent.Callable;

public class h_2 {
    public final q5.j0_2 h = new q5.j0_2();

    public h6.o_2 d(int kind, Callable<Object> call) {
        try {
            // Runs the call synchronously on this thread.
            return new h6.o_2(call.call(), null);
        } catch (Exception e) {
            return new h6.o_2(null, e);
        }
    }
}
