package app.payment;

/**
 * Keeps a TypefaceProvider and the scope passed in, both fixed at construction.
 */
public final class FontPathLoader extends SdkUtils {

    public final TypefaceProvider typefaceSource;

    public final vq.h0_2 scope;

    public FontPathLoader(TypefaceProvider typefaceSource, vq.h0_2 scope) {
        this.typefaceSource = typefaceSource;
        this.scope = scope;
    }

}
