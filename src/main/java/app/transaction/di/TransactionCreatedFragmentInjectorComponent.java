/*
 * Component method that injects a TransactionCreatedFragment; the fragment base casts its
 * generated component to this type.
 */
package app.transaction.di;

import com.mivetix.wallet.screens.transaction.presentation.TransactionCreatedFragment;

public interface TransactionCreatedFragmentInjectorComponent {
  void injectTransactionCreatedFragment(TransactionCreatedFragment transactionCreatedFragment);
}
