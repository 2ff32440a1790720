// Stand-in for a helper of a shrunk SDK package with no source in the tree: verify returns its argument
// and throws NullPointerException when it is null.
package ra;

public final class Validation {
    private Validation() {
    }

    public static <T> T verify(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
        return value;
    }
}
