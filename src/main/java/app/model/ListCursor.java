/*
 * Walks an ImmutableSequence in both directions with a cursor that sits between elements. next
 * reads at the position and then advances, while previous steps back and then reads, so
 * alternating the two returns the same element. The size is read once, at construction.
 */
package app.model;

import java.util.NoSuchElementException;
import util.IndexChecks;

/** An implementation of {@link java.util.ListIterator} that wraps a {@link ImmutableSequence}. */
public final class ListCursor<Entry> extends IndexedIterator<Entry> {
  public final int size;
  public int position;
  public final ImmutableSequence<Entry> list;

  public ListCursor(ImmutableSequence<Entry> list, int position) {
    this.size = list.size();
    // Position may equal size: for size 3, values 0 to 3 are accepted, and 3 starts after the last
    // element.
    if ((position < 0) || (position > this.size)) {
      throw new IndexOutOfBoundsException(
          IndexChecks.positionIndexMessage(position, this.size, "index"));
    }
    this.position = position;
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return this.position < this.size;
  }

  @Override
  public Entry next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    return this.list.get(this.position++);
  }

  @Override
  public int nextIndex() {
    return this.position;
  }

  @Override
  public boolean hasPrevious() {
    return this.position > 0;
  }

  @Override
  public Entry previous() {
    if (!this.hasPrevious()) {
      throw new NoSuchElementException();
    }
    return this.list.get(--this.position);
  }

  @Override
  public int previousIndex() {
    // Gives -1 at position 0.
    return this.position - 1;
  }
}
