/*
 * Injection entry point that MobileNumberFragmentBase casts its Hilt component to on first attach.
 */
package kyc.phone.coroutines;

import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;

public interface MobileNumberInjector {
    void inject(MobileNumberFragment fragment);
}
