/*
 * Callback for a dismiss request; CheckoutSheetController implements it by tracking and then
 * dispatching a DismissEvent.
 */
package app.checkout.listeners;

public interface DismissListener {
    void dismiss(boolean flag);
}
