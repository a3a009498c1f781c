// Stand-in for Play services' Preconditions (R8 name).
package z5;

public final class f_2 {
    public static void N(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
