// Stand-in for Kotlin's Function2 (R8 name).
package t9;

public interface p_2 {
    Object e(Object first, Object second);
}
