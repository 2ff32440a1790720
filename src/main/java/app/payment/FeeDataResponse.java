/*
 * Fee entry made of a type string and an integer amount, with value equality on both fields and a
 * shared static deserializer.
 */
package app.payment;

public final class FeeDataResponse implements PlainMarker {
    public static final ResponseDeserializer deserializer = new IndexedDeserializer(7);
    public final int amount;
    public final String type;

    public final String toString() {
        // Prints as FeeDataResponse(type=..., amount=...), with the type placed first.
        return SdkUtils.toStringBuilder("FeeDataResponse(type=").append(this.type).append(", amount=").append(this.amount).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeeDataResponse)) {
            return false;
        }
        FeeDataResponse feeDataResponse = (FeeDataResponse) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.type, feeDataResponse.type) && this.amount == feeDataResponse.amount;
    }

    public final int hashCode() {
        // The type hash times 31 plus the amount. For example, type "a" with amount 5 gives 97 *
        // 31 + 5 = 3012.
        return this.amount + (this.type.hashCode() * 31);
    }

    public FeeDataResponse(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
