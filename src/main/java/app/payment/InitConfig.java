package app.payment;

/** The settings a payment module is initialised with. */
public class InitConfig {
}
