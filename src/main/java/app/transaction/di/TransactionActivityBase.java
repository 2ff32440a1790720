/*
 * Base for the transaction activity that registers a context-available listener at construction,
 * so member injection runs once through either that listener or inject().
 */
package app.transaction.di;

import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity;

import app.injection.BasePopupActivity;

public abstract class TransactionActivityBase extends BasePopupActivity {

  /**
   * Shared with TransactionActivityInjector; set before injecting so the two paths never inject
   * twice.
   */
  public boolean injected10 = false;

  public TransactionActivityBase(int first, int second) {
    super(first, second);
    addOnContextAvailableListener(new TransactionActivityInjector(this));
  }

  @Override
  public final void inject() {
    if (!injected10) {
      injected10 = true;
      ((TransactionActivityInjectorComponent) generatedComponent()).injectTransactionActivity((TransactionActivity) this);
    }
  }

}
