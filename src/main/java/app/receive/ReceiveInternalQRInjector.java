/*
 * Contract through which the component injects a ReceiveInternalQRFragment.
 */
package app.receive;

import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment;

public interface ReceiveInternalQRInjector {
    void inject(ReceiveInternalQRFragment fragment);
}
