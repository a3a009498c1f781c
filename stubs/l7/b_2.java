// Stand-in for Kotlin's throwOnFailure (R8 name); hands on to kotlin.ResultKt.
package l7;

public final class b_2 {
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
