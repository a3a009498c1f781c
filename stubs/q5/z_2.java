// Stand-in for Play services' GoogleApiClient (R8 name): h connects.
package q5;

public final class z_2 {
    public boolean connected;

    public void h() {
        // Connects instantly, never failing.
        connected = true;
    }
}
