package app.callbacks;

public final class ActivityRetainedComponentImpl extends ComponentBuilderBase {
  public final AuthStateStore singletonCImpl;

  public final ActivityRetainedComponentImpl self = this;

  public vp.a_2 retainedProvider;

  public ActivityRetainedComponentImpl(AuthStateStore singletonCImpl) {
    this.singletonCImpl = singletonCImpl;

    // Must run in the constructor so retainedProvider is set before a() can be called.
    initialize();
  }

  private void initialize() {
    this.retainedProvider = yn.a_2.a(new RetainedBuilderProvider<>());
  }

  public static final class RetainedBuilderProvider<T> implements vp.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Creates a new instance on each call. The cast is unchecked, so a mismatch surfaces as a
      // ClassCastException in a().
      return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
    }
  }

  @Override
  public final rn.a_2 a() {
    return (rn.a_2) retainedProvider.get();
  }

  @Override
  public final un.a_2 b() {
    // Returns a new builder on every call, each sharing this retained component.
    return new ActivityComponentBuilderImpl(singletonCImpl, self);
  }
}
