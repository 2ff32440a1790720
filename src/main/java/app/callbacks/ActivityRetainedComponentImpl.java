/*
 * Holds the activity-retained level: it creates and caches a single ActivityRetainedLifecycle and
 * hands out activity builders tied to itself and to the singleton component.
 */
package app.callbacks;

public final class ActivityRetainedComponentImpl extends ComponentBuilderBase {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponentImpl self = this;

  public javax.inject.Provider retainedProvider;

  public ActivityRetainedComponentImpl(AppComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Must run in the constructor so retainedProvider is set before getActivityRetainedLifecycle() can be called.
    initialize();
  }

  private void initialize() {
    // DoubleCheck wraps the provider so that the lifecycle is created on the first get() and the
    // same object is returned afterwards, even across threads.
    this.retainedProvider = dagger.internal.DoubleCheck.provider(new RetainedBuilderProvider<>());
  }

  public static final class RetainedBuilderProvider<T> implements javax.inject.Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) retainedProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    // Passing self keeps every activity built here on this component's lifecycle.
    return new ActivityComponentBuilderImpl(singletonCImpl, self);
  }
}
