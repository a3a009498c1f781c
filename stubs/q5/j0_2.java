// Stand-in for Play services' API manager (R8 name): b.c runs a call.
package q5;

public final class j0_2 {
    public final j0_2 b = this;

    public void c(int kind, Runnable call) {
        call.run();
    }
}
