/*
 * Returns whatever IntHashing.createArray produces when given 10.
 */
package app.support;

import app.observers2.IntHashing;

public final class IntArrayFactoryKt {
    public static int[] createDefaultIntArray() {
        return IntHashing.createArray(10);
    }
}
