/*
 * Empty marker interface, implemented here by ConfigurationKeysResponse.
 */
package app.payment;

public interface PlainMarker {
}
