// Stand-in for Wear OS's Node (R8 name).
package i6;

public interface f_2 {
}
