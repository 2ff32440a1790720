// Stand-in for the card-checkout SDK's class (the SDK is not served): the config of a non-card
// payment method type, with optional parameters.
package config;

public final class TypedConfig implements PaymentMethodConfig {
    private final String type;
    public final Object params;

    public TypedConfig(String type, Object params) {
        this.type = type;
        this.params = params;
    }

    @Override
    public String getType() {
        return type;
    }
}
