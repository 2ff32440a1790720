package app.payment;

/** The network adapter's default settings, one shared instance. */
public final class NetworkAdapterDefaults {
    public static final NetworkAdapterDefaults INSTANCE = new NetworkAdapterDefaults();

    private NetworkAdapterDefaults() {
    }
}
