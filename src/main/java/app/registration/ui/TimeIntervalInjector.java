package app.registration.ui;

/**
 * Injector that BaseInjectFragment's generated component must implement; its method takes no
 * fragment argument.
 */
public interface TimeIntervalInjector {
    void injectTimeIntervalFragment();
}
