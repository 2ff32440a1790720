/*
 * Component method that injects a TransactionsFragment; the fragment base casts its generated
 * component to this type.
 */
package app.transaction.di;

import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;

public interface TransactionsFragmentInjectorComponent {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
