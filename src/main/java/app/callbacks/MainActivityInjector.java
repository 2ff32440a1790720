/*
 * Declares a single callback that receives a MainActivity to inject into.
 */
package app.callbacks;

import com.mivetix.wallet.MainActivity;

public interface MainActivityInjector {
    void injectActivity(MainActivity activity);
}
