/*
 * Component method, taking no argument, that the type-filter fragment base calls once on attach.
 */
package app.transaction.di;

public interface TransactionTypeFilterFragmentInjectorComponent {
  void injectTransactionTypeFilterFragment();
}
