package app.payment;

/** Keeps the checkout's configuration and hands it to those who ask. */
public interface ConfigRepository extends ConfigProvider {
}
