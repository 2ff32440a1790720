// Stand-in for a checkout-SDK internal (no source in the tree): a key of a payment method's JSON
// data, with the text written into the JSON.
package zo;

public class JsonKey {
    public final String value;

    public JsonKey(String value) {
        this.value = value;
    }
}
