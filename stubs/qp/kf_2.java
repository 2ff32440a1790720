// Stand-in for a field of a payment method in the payment SDK (obfuscated name; the SDK is not
// served): a name and its value.
package qp;

public final class kf_2 {
    public final String name;
    public final String value;

    public kf_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
