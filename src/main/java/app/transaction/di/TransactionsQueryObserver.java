/*
 * Observer for the transactions screen. Kind 0 takes a non-null operation string, clears fragment
 * result 12, stores it in the view model and refreshes; any other kind hands each new PagingData
 * to the transaction adapter.
 */
package app.transaction.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;

import app.support.FragmentExtensionsKt;
import androidx.paging.PagingData;
import transactions.TransactionAdapter;

public final class TransactionsQueryObserver implements Observer {
  /**
   * 0 expects a String and any other value PagingData; a mismatch throws ClassCastException.
   */
  public final int kind;

  public final TransactionsFragment fragment;

  public TransactionsQueryObserver(TransactionsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    switch (kind) {
      case 0:
        {
          TransactionsFragment fragment = this.fragment;
          String query = (String) data;
          int flags = TransactionsFragment.CLASS_FLAGS;

          // A null query is skipped, so no result is cleared and no refresh runs.
          if (query != null) {
            FragmentExtensionsKt.clearFragmentResult(fragment, 12);
            TransactionsViewModel viewModel = fragment.getViewModel();
            // Written before refresh, so a refresh that reads this value sees the new operation.
            viewModel.getOperation().setValue(query);
            viewModel.refresh();
          }

          return;
        }

      default:
        {
          TransactionsFragment fragment = this.fragment;
          PagingData list = (PagingData) data;
          int flags = TransactionsFragment.CLASS_FLAGS;
          // submitData with a Lifecycle returns at once; the adapter collects the data while that
          // lifecycle allows, and a newer submission replaces the older one.
          TransactionAdapter adapter = fragment.getAdapter();
          Lifecycle lifecycle = fragment.getLifecycle();

          // Submit the page data; the submission is tied to the fragment's lifecycle, not to the
          // view's lifecycle.
          adapter.submitData(lifecycle, list);

          return;
        }
    }
  }
}
