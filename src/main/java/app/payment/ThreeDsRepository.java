package app.payment;

/** Keeps the 3-D Secure configuration. */
public interface ThreeDsRepository extends ThreeDsConfig {
}
