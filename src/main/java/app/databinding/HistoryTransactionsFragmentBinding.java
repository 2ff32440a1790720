/*
 * Holds typed references to the views of the history_transactions_fragment layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up fourteen child views by ID in a fixed order and passes them to the constructor. Two
 * extra fields, operationTypeText and walletTypeText, are filled from the same views as
 * operationType and walletType, so the class exposes sixteen view fields for fourteen views. A
 * missing view aborts bind with a NullPointerException naming the first absent ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.PopupRecyclerView;
import com.xgo.wallet.R;

public final class HistoryTransactionsFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView clearFilter;

  @NonNull
  public final TextView forFilter;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView operationType;

  /** The operation filter's label (the same view as {@link #operationType}). */
  @NonNull
  public final TextView operationTypeText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final PopupRecyclerView transactionList;

  @NonNull
  public final TextView walletType;

  /** The wallet filter's label (the same view as {@link #walletType}). */
  @NonNull
  public final TextView walletTypeText;

  /**
   * Public, so code outside bind can build a binding from views it already holds. It takes no
   * arguments for the two alias fields, which are always copied from operationType and walletType
   * below, so both names in each pair refer to one view object.
   */
  public HistoryTransactionsFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView allTime, @NonNull AppCompatImageView back, @NonNull TextView cancel, @NonNull AppCompatImageView clear, @NonNull AppCompatImageView clearFilter, @NonNull TextView forFilter, @NonNull TextView from, @NonNull TextView fromDate, @NonNull TextView operationType, @NonNull AppCompatEditText searchInput, @NonNull TextView to, @NonNull TextView toDate, @NonNull PopupRecyclerView transactionList, @NonNull TextView walletType) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.back = back;
    this.cancel = cancel;
    this.clear = clear;
    this.clearFilter = clearFilter;
    this.forFilter = forFilter;
    this.from = from;
    this.fromDate = fromDate;
    this.operationType = operationType;
    this.operationTypeText = operationType;
    this.searchInput = searchInput;
    this.to = to;
    this.toDate = toDate;
    this.transactionList = transactionList;
    this.walletType = walletType;
    this.walletTypeText = walletType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so parent only provides layout parameters, then attaches by
    // hand; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.history_transactions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTransactionsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id set to the view that was not found. For example, if back exists but cancel does
    // not, id holds R.id.cancel and the lookups after it never run.
    missingId: {
      id = R.id.allTime;
      TextView allTime = ViewBindings.findChildViewById(rootView, id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.clearFilter;
      AppCompatImageView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.forFilter;
      TextView forFilter = ViewBindings.findChildViewById(rootView, id);
      if (forFilter == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.operationType;
      TextView operationType = ViewBindings.findChildViewById(rootView, id);
      if (operationType == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.transactionList;
      PopupRecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = R.id.walletType;
      TextView walletType = ViewBindings.findChildViewById(rootView, id);
      if (walletType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a CoordinatorLayout. The argument order must match the constructor's, since
      // several arguments share the TextView type and a swap would still compile.
      return new HistoryTransactionsFragmentBinding((CoordinatorLayout) rootView, allTime, back, cancel, clear, clearFilter, forFilter, from, fromDate, operationType, searchInput, to, toDate, transactionList, walletType);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message names the
    // view, such as one ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
