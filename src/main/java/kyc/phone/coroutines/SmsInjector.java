/*
 * Declares the inject method that SmsFragmentBase reaches by casting its generated component.
 */
package kyc.phone.coroutines;

import com.mivetix.wallet.screens.kyc.phone.SMSFragment;

public interface SmsInjector {
    void inject(SMSFragment fragment);
}
