package app.payment;

/** A stored token: its id, key, value and offset. */
public final class TokenEntry {
    public final String id;
    public final String key;
    public final String value;
    public final int offset;

    public TokenEntry(String id, String key, String value, int offset) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.offset = offset;
    }
}
