// Stand-in for Play services' Task, already complete: a result or an error; i runs a listener on it.
package h6;

public final class o_2 {
    public final Object result;
    public final Exception error;

    public o_2(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    /**
     * Calls the listener at once, synchronously.
     */
    public o_2 i(OnCompleteListener listener) {
        listener.a(this);
        return this;
    }
}
