package app.callbacks;

import androidx.lifecycle.k1_2;

import app.support.BaseAppCompatActivity;
import xn.b_2;

public abstract class HiltBaseActivity extends BaseAppCompatActivity implements b_2 {

    public final Object componentLock = new Object();
    /**
     * volatile is required for the double-checked locking in c(), so other threads never see a
     * partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so injection runs as soon as a context is available,
        // before the rest of onCreate uses injected fields.
        addOnContextAvailableListener(new ActivityContextListener(HiltBaseActivity.this));
    }

    @Override
    public final Object c() {
        // The first check skips locking once the manager exists. The second, under the lock, stops
        // two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.a_2(HiltBaseActivity.this);
            }
        }
        return componentManager.c();
    }

    @Override
    public final k1_2.b_2 getDefaultViewModelProviderFactory() {
        return vn.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
