// Stand-in for a checkout-SDK internal (no source in the tree): base of a selected method's next step.
package app.payment;

public abstract class ActionStep {
}
