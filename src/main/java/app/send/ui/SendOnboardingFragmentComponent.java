/*
 * Injection entry point that SendOnboardingFragmentBase casts the fragment component to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.SendOnboardingFragment;

public interface SendOnboardingFragmentComponent {
    void inject(SendOnboardingFragment sendOnboardingFragment);
}
