/*
 * Injection entry point that SignInBaseFragment casts its component to.
 */
package app.signin.base;

import com.mivetix.wallet.screens.registration.singin.SignInFragment;

public interface SignInInjector {
    void inject(SignInFragment fragment);
}
