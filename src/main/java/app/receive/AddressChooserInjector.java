/*
 * Hook the address chooser base calls once, on first attach, to inject.
 */
package app.receive;

public interface AddressChooserInjector {
    void inject();
}
