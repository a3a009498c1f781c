// Stand-in for a Wear OS node (R8 name): s its id; app, whether the watch app is installed on it.
package j6;

public final class f1_2 implements i6.f_2 {
    public final String s;
    public final String name;
    public final boolean app;

    public f1_2(String id, String name, boolean app) {
        this.s = id;
        this.name = name;
        this.app = app;
    }
}
