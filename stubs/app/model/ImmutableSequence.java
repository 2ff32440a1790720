// Stand-in for Guava's ImmutableList under the name that the copies of its sublist and list iterator
// in this package use (the copies reach its array members, which Guava keeps to its own package): an
// unmodifiable list over a range of an array.
package app.model;

import java.util.AbstractList;

public abstract class ImmutableSequence<E> extends AbstractList<E> {
    @Override
    public abstract ImmutableSequence<E> subList(int fromIndex, int toIndex);

    public abstract int arrayStart();

    public abstract int arrayEnd();

    public abstract Object[] backingArray();
}
