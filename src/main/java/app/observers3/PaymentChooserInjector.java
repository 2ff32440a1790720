/*
 * Component contract whose single call performs the payment chooser fragment's injection.
 */
package app.observers3;

public interface PaymentChooserInjector {
  public abstract void injectPaymentChooserFragment();
}
