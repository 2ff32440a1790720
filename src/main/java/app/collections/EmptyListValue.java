package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list. */
public final class EmptyListValue extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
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
