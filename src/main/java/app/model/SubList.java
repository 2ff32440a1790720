/*
 * Shows length elements of a delegate sequence, starting at offset, as indices 0 to length-1. Each
 * method checks its index against length and then shifts it by offset.
 */
package app.model;

import util.IndexChecks;

/** A view of a range of another {@link ImmutableSequence}. */
public final class SubList<Entry> extends ImmutableSequence<Entry> {
  public final ImmutableSequence<Entry> delegate;
  public final transient int offset;
  public final transient int length;

  public SubList(ImmutableSequence<Entry> originalList, int offset, int length) {
    // The constructor checks nothing, so offset and length must fit within the delegate.
    this.delegate = originalList;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public Entry get(int start) {
    IndexChecks.checkElementIndex(start, this.length);
    // For offset 2 and length 3, get(1) reads delegate index 3.
    return delegate.get(start + this.offset);
  }

  @Override
  public ImmutableSequence<Entry> subList(int fromIndex, int toIndex) {
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
    // Slices the delegate with shifted bounds, not this view.
    return delegate.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public int arrayStart() {
    return delegate.arrayStart() + this.offset;
  }

  @Override
  public int arrayEnd() {
    // This equals arrayStart() plus length.
    return delegate.arrayStart() + this.offset + this.length;
  }

  @Override
  public Object[] backingArray() {
    return delegate.backingArray();
  }
}
