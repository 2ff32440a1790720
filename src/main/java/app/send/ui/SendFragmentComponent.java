/*
 * Injection entry point that SendFragmentBase casts the fragment component to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.SendFragment;

public interface SendFragmentComponent {
    void inject(SendFragment fragment);
}
