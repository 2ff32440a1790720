// Stand-in for the card-checkout SDK's class (the SDK is not served): the config the checkout
// loads for one payment method type.
package config;

public interface PaymentMethodConfig {
    String getType();
}
