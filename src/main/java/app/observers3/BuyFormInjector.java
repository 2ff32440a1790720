/*
 * Component contract whose single call performs the buy form fragment's injection.
 */
package app.observers3;

public interface BuyFormInjector {
  public abstract void injectBuyFormFragment();
}
