// Stand-in for a coroutine scope (R8 name): the dispatcher its blocks run on.
package ca;

public final class v_2 {
    public final ia.e_2 a;

    public v_2(ia.e_2 dispatcher) {
        this.a = dispatcher;
    }
}
