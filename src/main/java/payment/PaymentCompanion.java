package payment;

/** The companion of {@link PaymentInfoFragment}; it holds nothing. */
public final class PaymentCompanion {
}
