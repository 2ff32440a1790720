/*
 * Lookup array sized to IntHashing.values(4), with only index 1 set to 1.
 */
package app.payment;

import app.observers2.IntHashing;

public abstract class PrimaryFlagTable {

    public static final int[] MAPPING;

    static {
        int[] iArr = new int[IntHashing.values(4).length];
        iArr[1] = 1;
        MAPPING = iArr;
    }
}
