package app.payment;

import app.observers2.IntHashing;

public abstract class SecondaryFlagTable {

    public static final int[] MAPPING;

    static {
        int[] iArr = new int[IntHashing.values(4).length];
        // Sized from IntHashing.values(4); only index 3 is set, and every other slot stays 0.
        iArr[3] = 1;
        MAPPING = iArr;
    }
}
