/*
 * One ordinal-to-case table: ordinal 4 maps to case 1, and every other ordinal stays 0.
 */
package app.payment;

import app.observers2.IntHashing;

public abstract class SwitchMapHolder {
    public static final int[] flags;

    static {
        int[] map = new int[IntHashing.values(6).length];
        flags = map;
        map[4] = 1;
    }
}
