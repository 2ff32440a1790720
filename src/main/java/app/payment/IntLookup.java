/*
 * Static int table sized by IntHashing.values(2), with index 1 set to 1 and index 0 set to 2.
 */
package app.payment;

public abstract class IntLookup {

    public static final int[] switchMap;

    static {
        int[] t = new int[app.observers2.IntHashing.values(2).length];
        t[1] = 1;
        t[0] = 2;
        switchMap = t;
    }
}
