package app.transaction.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;

import app.support.FragmentExtensionsKt;
import coroutines.CoroutineLauncher;
import paging.PageAdapter;
import paging.PageData;
import paging.PageDiffer;
import paging.SubmitDataTask;

/**
 * kind 0 expects an operation type name, and any other kind expects PageData to submit to the
 * adapter.
 */
public final class TransactionsQueryObserver implements Observer {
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

          // A null value is ignored, but an empty string is still stored and triggers a refresh.
          if (query != null) {
            // Clears result 12 before applying it, so the same pick is not handled twice.
            FragmentExtensionsKt.clearFragmentResult(fragment, 12);
            TransactionsViewModel viewModel = fragment.getViewModel();
            viewModel.operationType.l((query));
            viewModel.refresh();
          }

          return;
        }

      default:
        {
          TransactionsFragment fragment = this.fragment;
          PageData list = (PageData) data;
          int flags = TransactionsFragment.CLASS_FLAGS;
          PageAdapter adapter = fragment.getAdapter();
          Lifecycle lifecycle = fragment.getLifecycle();

          // Submit the page data on the lifecycle's scope under a fresh submission id
          PageDiffer differ = adapter.differ;
          // incrementAndGet is atomic, so no two submissions share an id; for example, after 4 the
          // next one is 5.
          int submitId = differ.submitId.incrementAndGet();
          // The task is tied to the fragment's lifecycle, not to the view's lifecycle.
          CoroutineLauncher.launch(androidx.lifecycle.j_2.a(lifecycle), null, 0, new SubmitDataTask(differ, submitId, list, null), 3);

          return;
        }
    }
  }
}
