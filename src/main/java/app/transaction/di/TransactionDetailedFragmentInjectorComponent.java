/*
 * Component method that injects a TransactionDetailedFragment; the fragment base casts its
 * generated component to this type.
 */
package app.transaction.di;

import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;

public interface TransactionDetailedFragmentInjectorComponent {
  void injectTransactionDetailedFragment(TransactionDetailedFragment transactionDetailedFragment);
}
