// Stand-in for Kotlin's Intrinsics (R8 name); hands on to kotlin.jvm.internal.Intrinsics.
package x8;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    // The remote-activity feature the store-link call asks for
    public static final o5.d_2 f = new o5.d_2();

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
