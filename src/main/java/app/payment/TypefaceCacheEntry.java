/*
 * Subclass of SdkUtils that holds a font size and a family name as final fields.
 */
package app.payment;

public final class TypefaceCacheEntry extends SdkUtils {

    public final int fontSize;

    public final String familyName;

    public TypefaceCacheEntry(int fontSize, String familyName) {
        this.fontSize = fontSize;
        this.familyName = familyName;
    }
}
