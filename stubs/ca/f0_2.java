// Stand-in for coroutine Dispatchers (R8 name).
package ca;

public final class f0_2 {
    public static final ia.e_2 a = new ia.e_2();
}
