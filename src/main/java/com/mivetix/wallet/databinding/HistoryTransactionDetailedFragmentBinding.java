/*
 * Wraps the inflated history_transaction_detailed_fragment layout in a typed object with a
 * CoordinatorLayout root and 42 required child views. These are text views, image views, two
 * MaterialButtons, a Space, a NestedScrollView, nine ConstraintLayout Group helpers and two nested
 * ConstraintLayouts. The inflate overloads build the tree and pass its root to bind, which finds
 * every child by id in one fixed sequence and throws at the first that is absent. Every reference
 * is final and set once in the constructor.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class HistoryTransactionDetailedFragmentBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, not the ConstraintLayout or LinearLayout roots of the other
   * bindings here; bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field types must match the view classes the layout declares. bind assigns each lookup result
   * to a variable of this type, and a view of another class under the same id throws
   * ClassCastException when bind runs.
   */
  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView amountAdditional;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView from;

  /**
   * fromIcon, iconFrom and icon are three distinct image views with distinct ids; bind looks each
   * one up separately.
   */
  @NonNull
  public final AppCompatImageView fromIcon;

  @NonNull
  public final TextView fromPaymentId;

  /**
   * A Space takes up layout room without drawing anything; it is held as a reference like the
   * visible views.
   */
  @NonNull
  public final Space fromSpace;

  /**
   * Group is a ConstraintLayout helper: setting its visibility or elevation applies to each view
   * it references, so one call toggles a whole set of views.
   */
  @NonNull
  public final Group groupFee;

  @NonNull
  public final Group groupFrom;

  @NonNull
  public final Group groupFromPaymentId;

  @NonNull
  public final Group groupProvider;

  @NonNull
  public final Group groupRate;

  @NonNull
  public final Group groupTo;

  @NonNull
  public final Group groupToPaymentId;

  /**
   * Despite the group prefix, this and groupTransactionId are ConstraintLayout containers, not
   * Group helpers. Hiding one hides the views nested inside it, rather than a referenced set.
   */
  @NonNull
  public final ConstraintLayout groupTransactionHash;

  @NonNull
  public final ConstraintLayout groupTransactionId;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconFrom;

  /**
   * iconStatus and statusImage are two separate image views, each found by its own id.
   */
  @NonNull
  public final AppCompatImageView iconStatus;

  @NonNull
  public final AppCompatImageView iconTo;

  /**
   * icons and iconsSwap are also Group helpers, so their visibility applies to the views each one
   * references.
   */
  @NonNull
  public final Group icons;

  @NonNull
  public final Group iconsSwap;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView operationType;

  @NonNull
  public final AppCompatTextView paymentProviderName;

  @NonNull
  public final AppCompatImageView provider;

  @NonNull
  public final TextView rate;

  /**
   * repeat and transactionHashOpen are the two MaterialButtons; the two copy controls,
   * transactionHashCopy and transactionIdCopy, are image views instead.
   */
  @NonNull
  public final MaterialButton repeat;

  @NonNull
  public final TextView status;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView toPaymentId;

  /**
   * transactionHash and transactionId are AppCompatTextViews, each with a copy image view of
   * matching name.
   */
  @NonNull
  public final AppCompatTextView transactionHash;

  @NonNull
  public final AppCompatImageView transactionHashCopy;

  @NonNull
  public final MaterialButton transactionHashOpen;

  @NonNull
  public final AppCompatTextView transactionId;

  @NonNull
  public final AppCompatImageView transactionIdCopy;

  /**
   * transferDetails is the last field and the last lookup in bind. Adding a view means adding a
   * field, a constructor parameter and assignment, a lookup and a return argument together.
   */
  @NonNull
  public final TextView transferDetails;

  /**
   * The constructor is public and takes 43 positional arguments, many of one type. The order must
   * match this list exactly, because a swapped pair of TextViews still compiles.
   */
  public HistoryTransactionDetailedFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView amount, @NonNull AppCompatTextView amountAdditional, @NonNull AppCompatImageView back, @NonNull TextView comment, @NonNull TextView date, @NonNull TextView fee, @NonNull TextView from, @NonNull AppCompatImageView fromIcon, @NonNull TextView fromPaymentId, @NonNull Space fromSpace, @NonNull Group groupFee, @NonNull Group groupFrom, @NonNull Group groupFromPaymentId, @NonNull Group groupProvider, @NonNull Group groupRate, @NonNull Group groupTo, @NonNull Group groupToPaymentId, @NonNull ConstraintLayout groupTransactionHash, @NonNull ConstraintLayout groupTransactionId, @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconFrom, @NonNull AppCompatImageView iconStatus, @NonNull AppCompatImageView iconTo, @NonNull Group icons, @NonNull Group iconsSwap, @NonNull NestedScrollView nestedScroll, @NonNull TextView operationType, @NonNull AppCompatTextView paymentProviderName, @NonNull AppCompatImageView provider, @NonNull TextView rate, @NonNull MaterialButton repeat, @NonNull TextView status, @NonNull AppCompatImageView statusImage, @NonNull TextView time, @NonNull TextView to, @NonNull TextView toPaymentId, @NonNull AppCompatTextView transactionHash, @NonNull AppCompatImageView transactionHashCopy, @NonNull MaterialButton transactionHashOpen, @NonNull AppCompatTextView transactionId, @NonNull AppCompatImageView transactionIdCopy, @NonNull TextView transferDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountAdditional = amountAdditional;
    this.back = back;
    this.comment = comment;
    this.date = date;
    this.fee = fee;
    this.from = from;
    this.fromIcon = fromIcon;
    this.fromPaymentId = fromPaymentId;
    this.fromSpace = fromSpace;
    this.groupFee = groupFee;
    this.groupFrom = groupFrom;
    this.groupFromPaymentId = groupFromPaymentId;
    this.groupProvider = groupProvider;
    this.groupRate = groupRate;
    this.groupTo = groupTo;
    this.groupToPaymentId = groupToPaymentId;
    this.groupTransactionHash = groupTransactionHash;
    this.groupTransactionId = groupTransactionId;
    this.icon = icon;
    this.iconFrom = iconFrom;
    this.iconStatus = iconStatus;
    this.iconTo = iconTo;
    this.icons = icons;
    this.iconsSwap = iconsSwap;
    this.nestedScroll = nestedScroll;
    this.operationType = operationType;
    this.paymentProviderName = paymentProviderName;
    this.provider = provider;
    this.rate = rate;
    this.repeat = repeat;
    this.status = status;
    this.statusImage = statusImage;
    this.time = time;
    this.to = to;
    this.toPaymentId = toPaymentId;
    this.transactionHash = transactionHash;
    this.transactionHashCopy = transactionHashCopy;
    this.transactionHashOpen = transactionHashOpen;
    this.transactionId = transactionId;
    this.transactionIdCopy = transactionIdCopy;
    // Assignments only; the constructor checks nothing, so non-null values depend on bind or on
    // the caller.
    this.transferDetails = transferDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTransactionDetailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTransactionDetailedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below does any attaching; that branch requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.history_transaction_detailed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static HistoryTransactionDetailedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves the failing id in id.
    // Lookups run alphabetically by id name: if both fee and time were missing, the break happens
    // at fee and the exception names fee. Later views are never searched.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountAdditional;
      AppCompatTextView amountAdditional = ViewBindings.findChildViewById(rootView, id);
      if (amountAdditional == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromIcon;
      AppCompatImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.fromPaymentId;
      TextView fromPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (fromPaymentId == null) {
        break missingId;
      }

      id = R.id.fromSpace;
      Space fromSpace = ViewBindings.findChildViewById(rootView, id);
      if (fromSpace == null) {
        break missingId;
      }

      // From here through groupToPaymentId the results are Group helpers. A view of another class
      // under one of these ids fails the cast instead of returning null.
      id = R.id.groupFee;
      Group groupFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFee == null) {
        break missingId;
      }

      id = R.id.groupFrom;
      Group groupFrom = ViewBindings.findChildViewById(rootView, id);
      if (groupFrom == null) {
        break missingId;
      }

      id = R.id.groupFromPaymentId;
      Group groupFromPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (groupFromPaymentId == null) {
        break missingId;
      }

      id = R.id.groupProvider;
      Group groupProvider = ViewBindings.findChildViewById(rootView, id);
      if (groupProvider == null) {
        break missingId;
      }

      id = R.id.groupRate;
      Group groupRate = ViewBindings.findChildViewById(rootView, id);
      if (groupRate == null) {
        break missingId;
      }

      id = R.id.groupTo;
      Group groupTo = ViewBindings.findChildViewById(rootView, id);
      if (groupTo == null) {
        break missingId;
      }

      id = R.id.groupToPaymentId;
      Group groupToPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (groupToPaymentId == null) {
        break missingId;
      }

      // These two ids resolve to ConstraintLayouts, so a Group under either id would fail the cast
      // here.
      id = R.id.groupTransactionHash;
      ConstraintLayout groupTransactionHash = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionHash == null) {
        break missingId;
      }

      id = R.id.groupTransactionId;
      ConstraintLayout groupTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionId == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconFrom;
      AppCompatImageView iconFrom = ViewBindings.findChildViewById(rootView, id);
      if (iconFrom == null) {
        break missingId;
      }

      id = R.id.iconStatus;
      AppCompatImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.iconTo;
      AppCompatImageView iconTo = ViewBindings.findChildViewById(rootView, id);
      if (iconTo == null) {
        break missingId;
      }

      id = R.id.icons;
      Group icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.iconsSwap;
      Group iconsSwap = ViewBindings.findChildViewById(rootView, id);
      if (iconsSwap == null) {
        break missingId;
      }

      // nestedScroll is found wherever it sits under the root, not only as a direct child.
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.operationType;
      TextView operationType = ViewBindings.findChildViewById(rootView, id);
      if (operationType == null) {
        break missingId;
      }

      id = R.id.paymentProviderName;
      AppCompatTextView paymentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderName == null) {
        break missingId;
      }

      // provider is an image view and paymentProviderName a text view; both are required like
      // every other child.
      id = R.id.provider;
      AppCompatImageView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.repeat;
      MaterialButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusImage;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.toPaymentId;
      TextView toPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (toPaymentId == null) {
        break missingId;
      }

      id = R.id.transactionHash;
      AppCompatTextView transactionHash = ViewBindings.findChildViewById(rootView, id);
      if (transactionHash == null) {
        break missingId;
      }

      id = R.id.transactionHashCopy;
      AppCompatImageView transactionHashCopy = ViewBindings.findChildViewById(rootView, id);
      if (transactionHashCopy == null) {
        break missingId;
      }

      id = R.id.transactionHashOpen;
      MaterialButton transactionHashOpen = ViewBindings.findChildViewById(rootView, id);
      if (transactionHashOpen == null) {
        break missingId;
      }

      id = R.id.transactionId;
      AppCompatTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transactionIdCopy;
      AppCompatImageView transactionIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdCopy == null) {
        break missingId;
      }

      // Last of the 42 lookups; reaching the return below means every child was found.
      id = R.id.transferDetails;
      TextView transferDetails = ViewBindings.findChildViewById(rootView, id);
      if (transferDetails == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A layout with another root class throws
      // ClassCastException here, after all lookups have passed.
      return new HistoryTransactionDetailedFragmentBinding((CoordinatorLayout) rootView, amount, amountAdditional, back, comment, date, fee, from, fromIcon, fromPaymentId, fromSpace, groupFee, groupFrom, groupFromPaymentId, groupProvider, groupRate, groupTo, groupToPaymentId, groupTransactionHash, groupTransactionId, icon, iconFrom, iconStatus, iconTo, icons, iconsSwap, nestedScroll, operationType, paymentProviderName, provider, rate, repeat, status, statusImage, time, to, toPaymentId, transactionHash, transactionHashCopy, transactionHashOpen, transactionId, transactionIdCopy, transferDetails);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
