/*
 * Contract through which the component injects a ReceiveAddressQRFragment.
 */
package app.receive;

import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment;

public interface ReceiveAddressQRInjector {
    void inject(ReceiveAddressQRFragment fragment);
}
