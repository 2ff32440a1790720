package app.callbacks;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Stores the singleton reference and the service set through service(); no service here takes
 * injected fields, so the built component carries no inject methods.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final AppComponent singletonCImpl;

  public ServiceComponentBuilderImpl(AppComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public Service service;

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = dagger.internal.Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl();
  }

  static final class ServiceComponentImpl implements ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  }
}
