/*
 * Event carrying a wallet status, created with code 31.
 */
package app.payment;

import app.wallet.WalletStatus;

public final class WalletStatusEvent extends BaseEvent {

    public final WalletStatus status;

    public WalletStatusEvent(WalletStatus status) {
        super(31);
        this.status = status;
    }
}
