// Stand-in for a checkout-SDK internal (no source in the tree): writes a model as a JSON object.
package app.payment;

public interface ModelSerializer extends Serializer<Object> {
}
