/*
 * Has no members; CoreServicesModule registers this type as a root-scope singleton.
 */
package app.payment;

public final class EmptyMarker {
}
