/*
 * Injects a PasswordResetFragment's members; HiltResetFragment casts its component to this type.
 */
package app.passwordreset;

import com.mivetix.wallet.screens.password.PasswordResetFragment;

public interface ResetFragmentInjector {

    void inject(PasswordResetFragment passwordResetFragment);

}
