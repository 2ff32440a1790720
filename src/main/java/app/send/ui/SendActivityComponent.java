/*
 * Injection entry point that SendActivityBase and SendActivityInjector cast the activity component
 * to.
 */
package app.send.ui;

import com.mivetix.wallet.screens.send.SendActivity;

public interface SendActivityComponent {
    void inject(SendActivity sendActivity);
}
