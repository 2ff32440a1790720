package app.registration.nav;

import com.mivetix.wallet.screens.start.StartFragment;

/**
 * Injection entry point for StartFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface NavigationInjector {
  void injectStartFragment(StartFragment fragment);
}
