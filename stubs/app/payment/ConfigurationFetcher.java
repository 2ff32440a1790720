// Stand-in for a checkout-SDK internal (no source in the tree): fetches the checkout configuration
// through its source.
package app.payment;

public final class ConfigurationFetcher {
    public final Object source;

    public ConfigurationFetcher(Object source) {
        this.source = source;
    }
}
