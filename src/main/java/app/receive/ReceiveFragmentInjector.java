/*
 * Contract through which the component injects a ReceiveFragment.
 */
package app.receive;

import com.mivetix.wallet.screens.receive.ReceiveFragment;

public interface ReceiveFragmentInjector {
    void inject(ReceiveFragment fragment);
}
