/*
 * QrCodeData entry holding one key string and one value string.
 */
package app.payment;

public final class KeyValueItem extends QrCodeData {
    public final String key;
    public final String value;

    public KeyValueItem(String key, String value) {
        super(13);
        this.key = key;
        this.value = value;
    }
}
