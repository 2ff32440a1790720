/*
 * Single-method interface whose provide returns an SdkUtils instance.
 */
package app.payment;

public interface ResultProvider {
    SdkUtils provide();
}
