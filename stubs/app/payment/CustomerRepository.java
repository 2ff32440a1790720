// Stand-in for a checkout-SDK internal (no source in the tree): the store of the session's customer.
package app.payment;

public interface CustomerRepository {
}
