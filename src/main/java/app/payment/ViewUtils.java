/*
 * Subclass of SdkUtils that adds no members and exposes a single INSTANCE.
 */
package app.payment;

public final class ViewUtils extends SdkUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    public ViewUtils() {
        super();
    }
}
