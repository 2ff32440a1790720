package app.registration.coroutines;

import com.mivetix.wallet.screens.registration.RegistrationActivity;

/**
 * Injection entry point for RegistrationActivity; the app's activity component
 * (InjectableBaseActivity) implements it.
 */
public interface RegistrationActivityInjector {
  void injectRegistrationActivity(RegistrationActivity instance);
}
