/*
 * Component method that injects a TransactionActivity; the activity base casts its generated
 * component to this type.
 */
package app.transaction.di;

import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity;

public interface TransactionActivityInjectorComponent {
  void injectTransactionActivity(TransactionActivity transactionActivity);
}
