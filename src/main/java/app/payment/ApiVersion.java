/*
 * Enumerates two API versions, each carrying its dotted version string in value.
 */
package app.payment;

public enum ApiVersion {
    V_210("2.1.0"),
    V_220("2.2.0");

    public final String value;

    ApiVersion(String value) {
        this.value = value;
    }
}
