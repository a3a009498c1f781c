// Stand-in for an immutable list (R8 name).
package s7;

import java.util.AbstractList;

public final class e_2 extends AbstractList<Object> {
    private final Object[] items;

    e_2(Object... items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
