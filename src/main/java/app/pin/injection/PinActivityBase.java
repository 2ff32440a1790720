/*
 * Hilt base for an activity: both constructors register a PinActivityInjector, so injection waits
 * until a context is available. generatedComponent lazily builds one ActivityComponentManager
 * under double-checked locking and returns its component, which the injector uses. Default
 * ViewModel factories go through Hilt's DefaultViewModelFactories.
 */
package app.pin.injection;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import com.xgo.wallet.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.support.BaseAppCompatActivity;

public abstract class PinActivityBase extends BaseAppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check sees a fully built manager; it is written only inside the
   * lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set true by PinActivityInjector so injection happens once.
   */
  public boolean injected = false;

  public PinActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new PinActivityInjector(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public PinActivityBase() {
    addOnContextAvailableListener(new PinActivityInjector(this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
