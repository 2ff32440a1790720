/*
 * Request body for creating a session, holding merchant account id, language, currency code, phone
 * number and a reference. The constructor always sets reference to the same constant. equals and
 * hashCode cover all five fields, so in practice they depend only on the first four.
 */
package app.payment;

public final class CreateSessionDataRequest implements RequestBody {
    public static final RequestFactory CREATOR = new SessionRequestFactory(2);

    public final String merchantAccountId;

    public final String language;

    public final String currencyCode;

    public final String phoneNumber;

    public final String reference;

    public CreateSessionDataRequest(String merchantAccountId, String language, String currencyCode, String phoneNumber) {
        this.merchantAccountId = merchantAccountId;
        this.language = language;
        this.currencyCode = currencyCode;
        this.phoneNumber = phoneNumber;
        // reference is final and has no constructor parameter, so every instance carries this one
        // value.
        this.reference = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateSessionDataRequest)) {
            return false;
        }
        CreateSessionDataRequest other = (CreateSessionDataRequest) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.merchantAccountId, other.merchantAccountId) && kotlin.jvm.internal.Intrinsics.areEqual(this.language, other.language) && kotlin.jvm.internal.Intrinsics.areEqual(this.currencyCode, other.currencyCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, other.phoneNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.reference, other.reference);
    }

    public final int hashCode() {
        // Folds merchantAccountId, language, currencyCode and phoneNumber through
        // SdkUtils.hashStep, starting from merchantAccountId times 31, then adds reference's hash
        // without a multiply. merchantAccountId and reference are dereferenced directly, so
        // neither may be null.
        return this.reference.hashCode() + SdkUtils.hashStep(this.phoneNumber, SdkUtils.hashStep(this.currencyCode, SdkUtils.hashStep(this.language, this.merchantAccountId.hashCode() * 31)));
    }

    public final String toString() {
        StringBuilder builder = SdkUtils.newBuilder("CreateSessionDataRequest(merchantAccountId=");
        builder.append(this.merchantAccountId);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", currencyCode=");
        builder.append(this.currencyCode);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", reference=");
        return SdkUtils.appendClosing(builder, this.reference);
    }
}
