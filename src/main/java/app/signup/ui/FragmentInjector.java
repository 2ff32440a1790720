/*
 * Injection entry point that the generated component is cast to.
 */
package app.signup.ui;

import com.mivetix.wallet.screens.registration.signup.SignUpFragment;

public interface FragmentInjector {

    void injectSignUpFragment(SignUpFragment signUpFragment);
}
