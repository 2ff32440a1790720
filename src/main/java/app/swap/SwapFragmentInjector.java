package app.swap;

import com.mivetix.wallet.screens.swap.SwapCompleteFragment;

/**
 * Injection entry point for SwapCompleteFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface SwapFragmentInjector {
  void injectSwapCompleteFragment(SwapCompleteFragment fragment);
}
