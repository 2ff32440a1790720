/*
 * Member-injection contract that the personal-info base fragment casts its generated component to
 * on first attach.
 */
package app.kyc.personalinfo;

import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

public interface PersonalInfoInjector {
  void injectPersonalInfoFragment(PersonalInfoFragment fragment);
}
