// Stand-in for Kotlin's Unit (R8 name).
package j9;

public final class f_2 {
    public static final f_2 a = new f_2();
}
