package app.wallet;

/** A payment wallet's status, as a wallet status event carries it. */
public class WalletStatus {
}
