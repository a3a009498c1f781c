// Stand-in for a merged Play services class (R8 name): the Wear OS feature the store-link call asks for.
package x8;

public final class a_2 {
    // The remote-activity feature the store-link call asks for
    public static final o5.d_2 f = new o5.d_2();
}
