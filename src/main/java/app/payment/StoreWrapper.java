package app.payment;

/** Wraps the checkout's configuration store. */
public final class StoreWrapper {
    public final ConfigStore store;

    public StoreWrapper(ConfigStore store) {
        this.store = store;
    }
}
