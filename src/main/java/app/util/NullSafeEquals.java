package app.util;

/** Equality of two references where either may be null. */
public final class NullSafeEquals {
    private NullSafeEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
