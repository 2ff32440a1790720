/*
 * LiveData observer for the transactions screen whose kind picks the payload. Kind 0 takes a
 * chosen date range with its interval: it clears fragment result 14, writes the range into the
 * view model as Dates, refreshes, then records the interval. Any other kind sets the
 * operation-type label from a type name or falls back to the default label.
 */
package app.transaction.di;

import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.history.Interval;
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;
import com.xgo.wallet.R;

import java.util.Date;

import app.databinding.HistoryTransactionsFragmentBinding;
import app.support.FragmentExtensionsKt;
import kotlin.Pair;
import operations.OperationType;
import text.StringUtils;

public final class TransactionsFragmentObserver implements Observer {
  /**
   * 0 expects Pair<Pair<Long, Long>, Interval> and any other value expects a String; a payload of
   * another type throws ClassCastException.
   */
  public final int kind;

  public final TransactionsFragment fragment;

  public TransactionsFragmentObserver(TransactionsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object data) {
    // Ensure the correct handling based on 'kind'
    switch (kind) {
      case 0:
        {
          TransactionsFragment fragment = this.fragment;
          Pair<Pair<Long, Long>, Interval> value = (Pair<Pair<Long, Long>, Interval>) data;
          int flags = TransactionsFragment.CLASS_FLAGS;
          // A null payload is skipped, so no result is cleared and no refresh runs.
          if (value != null) {
            FragmentExtensionsKt.clearFragmentResult(fragment, 14);
            Pair<Long, Long> range = value.getFirst();
            Interval interval = value.getSecond();
            TransactionsViewModel viewModel = fragment.getViewModel();
            // Epoch milliseconds become Dates, so a first value of 86400000 becomes a Date one day
            // after the epoch; the pair keeps start before end.
            Date from = new Date(((Number) range.getFirst()).longValue());
            Date to = new Date(((Number) range.getSecond()).longValue());
            Pair<Date, Date> dates = new Pair<>(from, to);
            viewModel.getIntervalInput().setValue(dates);
            // refresh runs before setSelectedInterval, so the interval is recorded only after the
            // reload has been requested.
            viewModel.refresh();
            viewModel.setSelectedInterval(interval);
          }
          return;
        }

      default:
        {
          TransactionsFragment fragment = this.fragment;
          String text = (String) data;
          int flags = TransactionsFragment.CLASS_FLAGS;
          // Null or blank text shows the default filter label. Any other text must be the exact
          // name of an OperationType constant, or valueOf throws IllegalArgumentException.
          if (text == null || StringUtils.isBlank(text)) {
            ((HistoryTransactionsFragmentBinding) fragment.getBinding()).operationTypeText.setText(R.string.operation_type_filter);
          } else {
            ((HistoryTransactionsFragmentBinding) fragment.getBinding()).operationTypeText.setText(fragment.getString(OperationType.valueOf(text).titleRes));
          }
          return;
        }
    }
  }
}
