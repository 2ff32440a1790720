package app.payment;

public abstract class ActionTypes {

    public static final int[] ACTION_TYPES;

    static {
        // Sized by IntHashing.values(2).length, which must be at least 2 or these stores throw.
        int[] types = new int[app.observers2.IntHashing.values(2).length];
        types[0] = 1;
        types[1] = 2;
        ACTION_TYPES = types;
    }
}
