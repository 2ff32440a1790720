package app.payment;

/** The 3-D Secure SDK's configuration. */
public interface ThreeDsConfig {
}
