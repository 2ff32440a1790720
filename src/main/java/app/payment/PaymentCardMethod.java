/*
 * Payment-card method descriptor that is always enabled, reports the name of
 * PaymentMethodType.PAYMENT_CARD as its type, and exposes a PaymentCardCallback built around
 * itself as its tokenization callback.
 */
package app.payment;

import model.PaymentMethodType;

public final class PaymentCardMethod implements PaymentMethodDescriptor {
    /**
     * This initializer runs before the constructor body, so type is already set when the callback
     * receives this.
     */
    public final String type = PaymentMethodType.PAYMENT_CARD.name();
    public final boolean enabled;
  public final PaymentCardCallback provider;

  public PaymentCardMethod() {
    this.enabled = true;
    this.provider = new PaymentCardCallback(this);
  }

    @Override
    public final boolean isEnabled() {
    return this.enabled;
  }

    @Override
    public final TokenizationCallback getProvider() {
    return this.provider;
  }

    @Override
    public final String getType() {
    return this.type;
  }
}
