// Stand-in for Kotlin's string concatenation helper (R8 name).
package p0;

public final class e_2 {
    public static String e(String first, String second) {
        return first + second;
    }
}
