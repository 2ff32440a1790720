/*
 * Zero-argument function that returns the ViewModelStore of the activity it was built with, so the
 * store is looked up when the function is called rather than when it is constructed.
 */
package app.payment;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
  public final int kind;
  public final ComponentActivity activity;

  public ActivityViewModelStoreProvider(ComponentActivity componentActivity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = componentActivity;
  }

  @Override
  public final Object invoke() {
    // Kind 0 and every other kind read the same store.
    switch (this.kind) {
      case 0:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getViewModelStore();
    }
  }
}
