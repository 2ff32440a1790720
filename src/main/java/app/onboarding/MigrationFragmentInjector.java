/*
 * Component contract that MigrationFragmentBase casts to and calls once, when it first attaches,
 * to inject a MigrationFragment.
 */
package app.onboarding;

import com.mivetix.wallet.screens.onboarding.MigrationFragment;

public interface MigrationFragmentInjector {
   void injectMigrationFragment(MigrationFragment migrationFragment);
}
