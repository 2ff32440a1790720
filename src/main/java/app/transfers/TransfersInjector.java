/*
 * Injection entry point that TransfersBaseFragment casts its component to.
 */
package app.transfers;

import com.mivetix.wallet.screens.transfers.TransfersFragment;

public interface TransfersInjector {
    void inject(TransfersFragment fragment);
}
