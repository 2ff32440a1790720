/*
 * Injection contract for OnboardingFragment, called once by OnboardingFragmentBase on first
 * attach.
 */
package app.onboarding;

import com.mivetix.wallet.screens.onboarding.OnboardingFragment;

public interface OnboardingFragmentInjector {
   void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
