/*
 * Immutable pair of a ConfigProvider and a PaymentMarker, set once in the constructor and exposed
 * as public final fields.
 */
package app.payment;

public final class ConfigHolder3 {

    public ConfigHolder3(ConfigProvider config, PaymentMarker sdkSettings) {
        this.config = config;
        this.sdkSettings = sdkSettings;
    }

    public final ConfigProvider config;

    public final PaymentMarker sdkSettings;
}
