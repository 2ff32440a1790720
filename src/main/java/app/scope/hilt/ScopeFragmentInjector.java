package app.scope.hilt;

/**
 * Injection entry point for Enter2FAFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface ScopeFragmentInjector {
  void injectEnter2FAFragment(Enter2FAFragment fragment);
}
