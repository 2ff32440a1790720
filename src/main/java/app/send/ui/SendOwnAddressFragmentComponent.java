/*
 * Injection entry point with no parameter, called on first attach by SendOwnAddressFragmentBase.
 */
package app.send.ui;

public interface SendOwnAddressFragmentComponent {
    void inject();
}
