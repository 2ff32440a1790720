/*
 * Holds a typeface provider and a coroutine dispatcher, both fixed when constructed and exposed as
 * public fields.
 */
package app.payment;

public final class FontPathLoader extends SdkUtils {

    public final TypefaceProvider typefaceSource;

    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public FontPathLoader(TypefaceProvider typefaceSource, kotlinx.coroutines.CoroutineDispatcher scope) {
        this.typefaceSource = typefaceSource;
        this.scope = scope;
    }

}
