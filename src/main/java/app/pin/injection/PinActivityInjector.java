/*
 * Listener that injects its activity on the first context-available event; injected is set before
 * the component call, so later events return early and an attempt that throws is not retried.
 */
package app.pin.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.pin.PinActivity;

public final class PinActivityInjector implements OnContextAvailableListener {
  public final PinActivityBase activity;

  public PinActivityInjector(PinActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    // Throws ClassCastException if the generated component does not implement
    // PinActivityComponent.
    PinActivityComponent component = (PinActivityComponent) activity.generatedComponent();
    // The cast still fails fast when this base is not a PinActivity.
    PinActivity pinActivity = (PinActivity) activity;
    component.injectPinActivity();
  }
}
