/*
 * Popup activity base that injects itself either from its context-available listener or through
 * inject(), whichever runs first.
 */
package app.send.ui;

import app.injection.BasePopupActivity;
import com.mivetix.wallet.screens.send.SendActivity;

public abstract class SendActivityBase extends BasePopupActivity {
    /**
     * Shared with SendActivityInjector; whichever path sets it first is the only one that injects.
     */
    public boolean injected = false;

    public SendActivityBase(int i, int j) {
        super(i, j);
        addOnContextAvailableListener(new SendActivityInjector(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((SendActivityComponent) generatedComponent()).inject((SendActivity) this);
        }
    }
}
