/*
 * Empty marker interface with no members for implementers to provide.
 */
package app.payment;

public interface EventMarker {
}
