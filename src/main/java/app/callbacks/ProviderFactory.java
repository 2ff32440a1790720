package app.callbacks;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Makes the provider behind each binding of AppComponent: the SwitchingProvider case with the given
 * id, held once per component, so every reader of a binding shares one instance.
 */
final class ProviderFactory {
  private ProviderFactory() {
  }

  static <T> Provider<T> create(AppComponent component, int id) {
    return DoubleCheck.provider(new AppComponent.SwitchingProvider<T>(component, id));
  }
}
