/*
 * Contract the Hilt component meets so the fragment base can inject the RenbeNiaFragment it passes
 * in.
 */
package app.renbenia;

import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment;

public interface RenbeNiaFragmentInjector {
    void injectRenbeNiaFragment(RenbeNiaFragment target);
}
