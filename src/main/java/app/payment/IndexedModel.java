/*
 * Base class for models tagged with a fixed integer index.
 */
package app.payment;

public abstract class IndexedModel extends SdkUtils {
    public final int index;

    public IndexedModel(int index) {
        this.index = index;
    }
}
