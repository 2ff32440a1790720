package app.payment;

/** Keeps the checkout's configuration once it is loaded. */
public class ConfigStore {
    public ConfigStore() {
    }
}
