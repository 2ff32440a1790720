/*
 * Injection entry point that SendOffchainFragmentBase casts the fragment component to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.SendOffchainFragment;

public interface SendOffchainFragmentComponent {
    void inject(SendOffchainFragment sendOffchainFragment);
}
