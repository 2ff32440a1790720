package app.payment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A card payment method. fieldRequirements tells, per card field (app.payment.card.CardField),
 * whether the session wants it; a field it does not name is wanted.
 */
public abstract class CardPaymentRequest extends PaymentRequestBase {
    public final Map fieldRequirements = new LinkedHashMap<>();

    public CardPaymentRequest(PaymentMethodConfigDataResponse config) {
        super(config);
    }
}
