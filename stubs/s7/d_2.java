// Stand-in for an immutable list factory (R8 name).
package s7;

public final class d_2 {
    public static e_2 r(Object item) {
        return new e_2(item);
    }
}
