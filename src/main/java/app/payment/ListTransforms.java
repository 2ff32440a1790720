/*
 * Orders any two objects by their String.valueOf text, so null sorts as "null"; mode is stored but
 * never read.
 */
package app.payment;

import java.util.Comparator;

/** Orders list items; mode 0 by their text. */
public final class ListTransforms implements Comparator {
    public final int mode;

    public ListTransforms(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
