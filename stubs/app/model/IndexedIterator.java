// Stand-in for Guava's unmodifiable list iterator under the name that the copy of its indexed
// iterator in this package uses: a list iterator that changes nothing.
package app.model;

import java.util.ListIterator;

public abstract class IndexedIterator<E> implements ListIterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
