/*
 * Observer for the transactions screen. Kind 0 takes a non-null list of wallet types, clears
 * fragment result 13, stores the list in the view model and refreshes; any other kind reloads the
 * paging adapter each time a Unit event arrives.
 */
package app.transaction.di;

import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;

import java.util.List;

import app.support.FragmentExtensionsKt;
import kotlin.Unit;

public final class TransactionsListObserver implements Observer {
  /**
   * 0 expects a List payload and any other value a Unit; a mismatch throws ClassCastException.
   */
  public final int kind;

  public final TransactionsFragment fragment;

  public TransactionsListObserver(TransactionsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    switch (kind) {
      case 0:
        {
          TransactionsFragment fragment = this.fragment;
          List value = (List) data;
          int flags = TransactionsFragment.CLASS_FLAGS;

          // A null list is skipped, so no result is cleared and no refresh runs.
          if (value != null) {
            FragmentExtensionsKt.clearFragmentResult(fragment, 13);
            TransactionsViewModel viewModel = fragment.getViewModel();
            // Written before refresh, so a refresh that reads this value sees the new list.
            viewModel.getWalletTypes().setValue(value);
            viewModel.refresh();
          }

          return;
        }

      default:
        {
          TransactionsFragment fragment = this.fragment;
          // The Unit carries no data; only its arrival matters.
          Unit unit = (Unit) data;
          int flags = TransactionsFragment.CLASS_FLAGS;
          // Reload the list from the first page with the current filters
          fragment.getAdapter().refresh();

          return;
        }
    }
  }
}
