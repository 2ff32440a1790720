/*
 * Immutable value pairing a piece of input text with a validated flag, compared and hashed on both
 * fields.
 */
package app.payment;

public final class InputState {

    public final CharSequence input;

    public final boolean validated;

    @Override
    public final String toString() {
        return "InputState(input=" + this.input + ", validated=" + this.validated + ")";
    }

    public InputState(CharSequence input, boolean validated) {

        this.input = input;
        this.validated = validated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputState)) {
            return false;
        }
        InputState other = (InputState) o;
        // areEqual calls equals on the CharSequence, so a String and a StringBuilder holding the
        // same characters compare unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(input, other.input)) {
            return false;
        }
        return validated == other.validated;
    }

    @Override
    public final int hashCode() {
        CharSequence input = this.input;
        int hash = (input == null ? 0 : input.hashCode()) * 31;
        // Null input hashes as 0. For example, input null and validated true give 0 * 31 + 1 = 1.
        return hash + (validated ? 1 : 0);
    }


}
