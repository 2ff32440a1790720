// Stand-in for a checkout-SDK internal (no source in the tree): a model that a serializer writes to JSON.
package app.payment;

public interface SerializableModel {
}
