/*
 * Declares a single callback that receives the MainApplication instance.
 */
package app.callbacks;

import com.mivetix.wallet.MainApplication;

public interface ApplicationInjector {
    void injectApplication(MainApplication application);
}
