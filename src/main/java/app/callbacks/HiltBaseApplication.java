/*
 * Builds the AppComponent through an ApplicationComponentManager and injects the application once
 * in onCreate. The supplier wraps this application in an ApplicationContextModule. The cast
 * requires the application to be a MainApplication.
 */
package app.callbacks;

import android.app.Application;

import com.mivetix.wallet.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(HiltBaseApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            // The flag is set before injecting, so a second onCreate call does not inject again.
            // Injection also finishes before super.onCreate() runs.
            injected = true;
            ((ApplicationInjector)generatedComponent()).injectApplication((MainApplication)this);
        }
        super.onCreate();
    }
}
