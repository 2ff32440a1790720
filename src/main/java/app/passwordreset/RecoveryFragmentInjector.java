/*
 * Injects a PasswordRecoveryFragment's members; HiltRecoveryFragment casts its component to this
 * type.
 */
package app.passwordreset;

import com.mivetix.wallet.screens.password.PasswordRecoveryFragment;

public interface RecoveryFragmentInjector {

    void inject(PasswordRecoveryFragment passwordRecoveryFragment);

}
