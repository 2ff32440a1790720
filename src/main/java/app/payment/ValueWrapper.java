/*
 * Holds a single value of any type, fixed at construction.
 */
package app.payment;

public final class ValueWrapper extends SdkUtils {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
