// Stand-in for Kotlin's Continuation (R8 name).
package m9;

public interface d_2 {
}
