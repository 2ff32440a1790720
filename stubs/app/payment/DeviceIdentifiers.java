// Stand-in for a checkout-SDK internal (no source in the tree): the mobile network identifiers
// sent with a carrier payment.
package app.payment;

public final class DeviceIdentifiers {
    public final String mx;
    public final String mnc;
    public final String mcc;
    public final String hashedIdentifier;

    public DeviceIdentifiers(String mx, String mnc, String mcc, String hashedIdentifier) {
        this.mx = mx;
        this.mnc = mnc;
        this.mcc = mcc;
        this.hashedIdentifier = hashedIdentifier;
    }
}
