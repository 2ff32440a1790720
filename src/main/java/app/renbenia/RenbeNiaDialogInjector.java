/*
 * Single-method contract the Hilt component meets so the dialog base can inject itself.
 */
package app.renbenia;

public interface RenbeNiaDialogInjector {
    void injectRenbeNiaDialog();
}
