package app.payment;

/** A token as the checkout lists it: its id, key, value and offset. */
public final class TokenItem {
    public final String id;
    public final String key;
    public final String value;
    public final int offset;

    public TokenItem(String id, String key, String value, int offset) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.offset = offset;
    }
}
