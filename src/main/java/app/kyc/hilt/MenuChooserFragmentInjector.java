/*
 * Injector cast from HiltMenuChooserFragment's component; its method takes no arguments.
 */
package app.kyc.hilt;

public interface MenuChooserFragmentInjector {

    void injectMenuChooserFragment();

}
