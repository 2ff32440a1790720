// Stand-in for a checkout-SDK internal (no source in the tree): maps the customer data of a session.
package app.payment;

public interface CustomerMapper {
}
