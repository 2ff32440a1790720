package app.callbacks;

import android.app.Application;

import com.mivetix.wallet.MainApplication;

import xn.b_2;

public abstract class HiltBaseApplication extends Application implements b_2 {

    public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    });
    public boolean injected = false;

    @Override
    public final Object c() {
        return componentManager.c();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so fields are set before any startup code uses
        // them. The flag prevents a second injection, and the cast requires a MainApplication.
        if (!injected) {
            injected = true;
            ((ApplicationInjector)c()).injectApplication((MainApplication)this);
        }
        super.onCreate();
    }
}
