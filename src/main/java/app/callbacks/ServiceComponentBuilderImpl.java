package app.callbacks;

import un.b_2;

/**
 * Stores only the singleton reference passed in and declares no other state.
 */
public final class ServiceComponentBuilderImpl implements b_2 {
  public final AuthStateStore singletonCImpl;

  public ServiceComponentBuilderImpl(AuthStateStore singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }
}
