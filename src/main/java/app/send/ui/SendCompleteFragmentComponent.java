/*
 * Injection entry point that SendCompleteFragmentBase casts the fragment component to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.SendCompleteFragment;

public interface SendCompleteFragmentComponent {
    void inject(SendCompleteFragment sendCompleteFragment);
}
