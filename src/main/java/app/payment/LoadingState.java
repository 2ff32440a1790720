/*
 * Holds a loading indicator's image resource id, an optional text resource id and extra args.
 * Equality, hashing and the string form all use these three fields.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class LoadingState {
    public final int imageResIs;
    public final Integer textResId;
    /**
     * args is the only mutable field and takes part in hashCode, so changing it after the object
     * is placed in a hash-based collection makes the object unreachable there.
     */
    public Object args;

    // Default-argument constructor: bit 2 of mask leaves textResId unset
    public LoadingState(int imageResIs, Integer textResId, int mask) {
        // Example: mask 3 gives 3 & 2 = 2, so textResId is dropped to null; mask 1 gives 0, so the
        // passed value is kept. args always starts null in this constructor.
        Integer textResId1 = (mask & 2) != 0 ? null : textResId;
        this.imageResIs = imageResIs;
        this.textResId = textResId1;
        this.args = null;
    }

    public LoadingState(int imageResIs, Integer textResId, Object args) {
        this.imageResIs = imageResIs;
        this.textResId = textResId;
        this.args = args;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }

        LoadingState other1 = (LoadingState) other;
        if (this.imageResIs != other1.imageResIs) {
            return false;
        }
        // textResId and args use null-safe equality, so two nulls compare equal.
        if (!NullSafeEquals.areEqual(this.textResId, other1.textResId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.args, other1.args)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: imageResIs 5 with both other fields null hashes to (5*31 + 0)*31 + 0 = 4805.
        int result = imageResIs;
        result = 31 * result + (textResId == null ? 0 : textResId.hashCode());
        result = 31 * result + (args != null ? args.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoadingState(imageResIs=").append(imageResIs).append(", textResId=").append(textResId).append(", args=").append(args).append(')').toString();
    }
}
