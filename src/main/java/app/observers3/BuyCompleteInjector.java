/*
 * Component contract that injects dependencies into a BuyCompleteFragment instance.
 */
package app.observers3;

import com.mivetix.wallet.screens.buy.BuyCompleteFragment;

public interface BuyCompleteInjector {
  public abstract void injectBuyCompleteFragment(BuyCompleteFragment buyCompleteFragment);
}
