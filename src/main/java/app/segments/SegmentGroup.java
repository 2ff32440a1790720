/*
 * Holds a list of Triple segments together with a position. Equality, hashing and toString use
 * only the list, so two groups with the same items but different positions are equal and print the
 * same.
 */
package app.segments;

import java.util.ArrayList;
import java.util.List;

/**
 * Each SegmentGroup is keyed only by its items: used as a map key or set element, groups differing
 * only in position collapse to one.
 */
public final class SegmentGroup {
    public final ArrayList items;
    public final int position;

    public SegmentGroup(List<Triple> items, int position) {
        // The ArrayList constructor copies the given list, so later changes to the caller's list
        // do not show up in this group.
        this.items = new ArrayList(items);
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SegmentGroup)) return false;

        SegmentGroup that = (SegmentGroup) obj;
        // Item order matters, since list equality compares element by element, and position is
        // left out.
        return this.items.equals(that.items);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(" ").append(items);
        sb.append(" }");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }
}
