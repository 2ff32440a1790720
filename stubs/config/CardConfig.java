// Stand-in for the card-checkout SDK's class (the SDK is not served): the one config shared by card
// payments.
package config;

public final class CardConfig implements PaymentMethodConfig {
    public static final CardConfig INSTANCE = new CardConfig();

    private CardConfig() {
    }

    @Override
    public String getType() {
        return "PAYMENT_CARD";
    }
}
