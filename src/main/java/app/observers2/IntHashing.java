package app.observers2;

/**
 * Helpers for enums kept as ints: value 0 stands for null, value n for the enum constant with
 * ordinal n - 1.
 */
public final class IntHashing {
    private IntHashing() {
    }

    /** The ordinal of the constant the value stands for; 0 (null) throws NullPointerException. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** The hash of the constant the value stands for, its ordinal; 0 (null) throws. */
    public static int hash(int value) {
        return ordinal(value);
    }

    public static int hashOf(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /**
     * The branch a when over the enum kept as an int takes: value n (constant n) gives n;
     * 0 (null) throws NullPointerException.
     */
    public static int classify(int value) {
        return ordinal(value) + 1;
    }

    /** The ordinal of an enum constant that is still an object. */
    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    /** All values of an enum with the given number of constants: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] createArray(int count) {
        return values(count);
    }
}
