// Stand-in for Play services' OnCompleteListener.
package h6;

public interface OnCompleteListener {
    void a(o_2 task);
}
