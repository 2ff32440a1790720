/*
 * Exposes the KoinModuleProvider singleton as a static default configuration field.
 */
package app.payment;

public abstract class PaymentDefaults {
  public static final KoinModuleProvider defaultConfig = KoinModuleProvider.INSTANCE;
}
