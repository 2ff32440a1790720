// Stand-in for a checkout-SDK internal (no source in the tree): the ways the checkout is built into
// the app, with its own UI (drop-in) or without (headless).
package app.payment;

public enum IntegrationType {
    DROP_IN,
    HEADLESS
}
