/*
 * Value object for one payment method configuration: id, name, implementation type, type, options
 * and display metadata. Every field except the int implementation type may be null in equals and
 * hashCode, and a shared ResultParser is held in the static serializer field. toString shows the
 * implementation type by name.
 */
package app.payment;

import subscription.HashHelper;
import app.util.NullSafeEquals;

public final class PaymentMethodConfigDataResponse implements PlainMarker {
  public static final ResultParser serializer = new ResponseParserFactory(7);
    public final String id;
    public final String name;
    public final int implementationType;
    public final String type;
    public final PaymentMethodOptions options;
    public final DisplayMetadata displayMetadata;

  public PaymentMethodConfigDataResponse(String id, String name, int implementationType, String type, PaymentMethodOptions options, DisplayMetadata displayMetadata) {
    this.id = id;
    this.name = name;
    this.implementationType = implementationType;
    this.type = type;
    this.options = options;
    this.displayMetadata = displayMetadata;
  }

    @Override
    public final int hashCode() {
    String id = this.id;
    int i = 0;
    // Null fields contribute 0; for example, with id and name both null, (0 * 31 + 0) * 31 = 0
    // goes into HashHelper.combine together with the implementation type.
    int hashCode = (id == null ? 0 : id.hashCode()) * 31;
    String name = this.name;
    int combined = HashHelper.combine(this.implementationType, (hashCode + (name == null ? 0 : name.hashCode())) * 31, 31);
    // type is folded in through SdkUtils.combineHash.
    int combineHash = SdkUtils.combineHash(this.type, combined);
    PaymentMethodOptions paymentMethodOptions = this.options;
    int hashCode2 = (combineHash + (paymentMethodOptions == null ? 0 : paymentMethodOptions.hashCode())) * 31;
    DisplayMetadata metadata = this.displayMetadata;
    if (metadata != null) {
      // displayMetadata is hashed through its content, while equals compares the metadata objects
      // themselves.
      i = metadata.content.hashCode();
    }
    return hashCode2 + i;
  }

    @Override
    public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PaymentMethodConfigDataResponse)) {
      return false;
    }
    PaymentMethodConfigDataResponse paymentMethodConfigDataResponse = (PaymentMethodConfigDataResponse) obj;
    if (!NullSafeEquals.areEqual(this.id, paymentMethodConfigDataResponse.id)) {
      return false;
    }
    if (!NullSafeEquals.areEqual(this.name, paymentMethodConfigDataResponse.name)) {
      return false;
    }
    // implementationType is an int and is compared directly; every other field uses a null-safe
    // check.
    if (this.implementationType != paymentMethodConfigDataResponse.implementationType) {
      return false;
    }
    if (!NullSafeEquals.areEqual(this.type, paymentMethodConfigDataResponse.type)) {
      return false;
    }
    if (!NullSafeEquals.areEqual(this.options, paymentMethodConfigDataResponse.options)) {
      return false;
    }
    return NullSafeEquals.areEqual(this.displayMetadata, paymentMethodConfigDataResponse.displayMetadata);
  }

    @Override
    public final String toString() {
    // implementationType is printed through ImplementationTypes.toName rather than as a number.
    return SdkUtils.toStringBuilder("PaymentMethodConfigDataResponse(id=")
        .append(this.id)
        .append(", name=")
        .append(this.name)
        .append(", implementationType=")
        .append(ImplementationTypes.toName(this.implementationType))
        .append(", type=")
        .append(this.type)
        .append(", options=")
        .append(this.options)
        .append(", displayMetadata=")
        .append(this.displayMetadata)
        .append(')')
        .toString();
  }
}
