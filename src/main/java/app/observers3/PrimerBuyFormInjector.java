/*
 * Component contract that injects dependencies into a PrimerBuyFormFragment instance.
 */
package app.observers3;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;

public interface PrimerBuyFormInjector {
  public abstract void injectPrimerBuyFormFragment(PrimerBuyFormFragment primerBuyFormFragment);
}
