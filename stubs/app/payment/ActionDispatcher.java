// Stand-in for a checkout-SDK internal (no source in the tree): the bus that takes the checkout's
// actions (payment steps) and log events.
package app.payment;

public interface ActionDispatcher {
    void dispatch(Object action);

    void log(Object event);
}
