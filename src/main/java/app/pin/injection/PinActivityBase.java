package app.pin.injection;

import androidx.lifecycle.ViewModelProvider;

import com.xgo.wallet.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.a_2;

import app.support.BaseAppCompatActivity;

public abstract class PinActivityBase extends BaseAppCompatActivity implements xn.b_2 {
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Registering here and in the no-argument constructor means both ways of building the activity
   * get the injector.
   */
  public PinActivityBase(int contentLayoutId) {
    super(R.layout.pin_activity);
    addOnContextAvailableListener(new PinActivityInjector(this));
  }

  @Override
  public final Object c() {
    // Double-checked locking: volatile publishes the finished manager to other threads, and the
    // lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.c();
  }

  public PinActivityBase() {
    addOnContextAvailableListener(new PinActivityInjector(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
