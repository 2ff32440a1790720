package app.payment;

/** Encodes a string for a URL; spaces become '+' or "%20". */
public abstract class StringEncoder {
    public abstract String encode(String value, boolean spaceToPlus);
}
