package app.collections;

/** Index helpers of counted loops. */
public final class CollectionsUtils {
    private CollectionsUtils() {
    }

    /** A loop index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
