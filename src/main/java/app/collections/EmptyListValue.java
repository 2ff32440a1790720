package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list (raw, so it stands in for a list of any element type). */
public final class EmptyListValue extends AbstractList implements RandomAccess, java.io.Serializable {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
