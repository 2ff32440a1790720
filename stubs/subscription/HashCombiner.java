// Stand-in for a checkout-SDK internal hash helper (no source in the tree): folds one int into a running hash.
package subscription;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
