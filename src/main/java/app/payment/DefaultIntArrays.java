/*
 * Builds, once when the class loads, a shared int array sized by IntHashing.values(2), with 1 and
 * 2 in its first two slots and 0 in the rest.
 */
package app.payment;

import app.observers2.IntHashing;

public abstract class DefaultIntArrays {
    public static final int[] DEFAULTS;

    static {
        int[] ints = new int[IntHashing.values(2).length];
        ints[0] = 1;
        ints[1] = 2;
        DEFAULTS = ints;
    }
}
