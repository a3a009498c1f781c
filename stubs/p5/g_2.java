// Stand-in for Play services' API options (R8 name).
package p5;

public final class g_2 {
    public static final g_2 c = new g_2();
}
