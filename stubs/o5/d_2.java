// Stand-in for a Play services API feature (R8 name).
package o5;

public final class d_2 {
}
