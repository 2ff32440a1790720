/*
 * Injection contract for UserInitialFragment, called once by UserInitialFragmentBase on first
 * attach.
 */
package app.onboarding;

import com.mivetix.wallet.screens.onboarding.UserInitialFragment;

public interface UserInitialFragmentInjector {
   void injectUserInitialFragment(UserInitialFragment userInitialFragment);
}
