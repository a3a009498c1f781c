// Stand-in for Kotlin's suspend lambda base (R8 name): m runs the body, i creates a fresh copy.
package o9;

public abstract class g_2 implements m9.d_2 {
    public final int arity;
    public final m9.d_2 completion;

    public g_2(int arity, m9.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object m(Object result);

    public abstract m9.d_2 i(Object receiver, m9.d_2 completion);
}
