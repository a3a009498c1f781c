// Stand-in for Play services' ObjectWrapper (R8 name).
package y5;

public final class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
