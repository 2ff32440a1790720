/*
 * Listener that performs the activity's one-time member injection when a context becomes
 * available, sharing the activity's injected10 flag so a later inject() does nothing.
 */
package app.transaction.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity;

public final class TransactionActivityInjector implements OnContextAvailableListener {
  public final TransactionActivityBase activity;

  public TransactionActivityInjector(TransactionActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Inject the activity only once
    TransactionActivityBase baseActivity = activity;
    if (!baseActivity.injected10) {
      // Set before the inject call, so a repeated callback skips this block.
      baseActivity.injected10 = true;

      // Obtain the component and inject the TransactionActivity into it
      TransactionActivityInjectorComponent component = (TransactionActivityInjectorComponent) baseActivity.generatedComponent();
      // The cast assumes the activity is a TransactionActivity; any other subclass throws
      // ClassCastException.
      component.injectTransactionActivity((TransactionActivity) baseActivity);
    }
  }
}
