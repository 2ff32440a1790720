package app.payment;

/** Base of the items of a QR-code payment screen; the kind tells which item it is. */
public abstract class QrCodeData {
    public final int kind;

    public QrCodeData(int kind) {
        this.kind = kind;
    }
}
