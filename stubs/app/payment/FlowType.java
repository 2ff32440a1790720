// Stand-in for the card-checkout SDK's flow types (the SDK is not served): which screen flow a
// checkout request moves to.
package app.payment;

public enum FlowType {
    BANK_SELECTION_LIST,
    DYNAMIC_FORM
}
