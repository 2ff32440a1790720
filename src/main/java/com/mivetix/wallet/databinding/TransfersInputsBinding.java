/*
 * Binds transfers_inputs, a LinearLayout layout with 21 required views. They are an arrow, limits
 * and usdRate texts, a payment row with method and provider parts, and two mirrored groups, source
 * and target, each made of a container, code, icon, balance, EditText input and ProgressBar
 * preloader. The binding is reached either directly through inflate or bind, or from
 * TransfersFragmentBinding.bind with the view found under R.id.inputs. bind checks the views in
 * field order and constructs the binding only when all are present.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class TransfersInputsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView limits;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final ImageView paymentMethodChevron;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final LinearLayout paymentProviderContainer;

  @NonNull
  public final ImageView paymentProviderIcon;

  @NonNull
  public final TextView paymentProviderName;

  /**
   * The six source fields and the six target fields that follow use the same view types in the
   * same order: a balance TextView, code TextView, ImageView, LinearLayout, EditText and
   * ProgressBar.
   */
  @NonNull
  public final TextView sourceBalance;

  @NonNull
  public final TextView sourceCode;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final EditText sourceInput;

  @NonNull
  public final ProgressBar sourcePreloader;

  @NonNull
  public final TextView targetBalance;

  @NonNull
  public final TextView targetCode;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final LinearLayout targetContainer;

  @NonNull
  public final EditText targetInput;

  @NonNull
  public final ProgressBar targetPreloader;

  @NonNull
  public final TextView usdRate;

  /**
   * Parameter order matches field order and bind's lookup order. With 21 positional arguments of
   * repeated types, swapping two same-typed views such as sourceInput and targetInput would still
   * compile.
   */
  public TransfersInputsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow, @NonNull TextView limits, @NonNull LinearLayout paymentContainer, @NonNull ImageView paymentMethodChevron, @NonNull ImageView paymentMethodIcon, @NonNull LinearLayout paymentProviderContainer, @NonNull ImageView paymentProviderIcon, @NonNull TextView paymentProviderName, @NonNull TextView sourceBalance, @NonNull TextView sourceCode, @NonNull ImageView sourceIcon, @NonNull LinearLayout sourceContainer, @NonNull EditText sourceInput, @NonNull ProgressBar sourcePreloader, @NonNull TextView targetBalance, @NonNull TextView targetCode, @NonNull ImageView targetIcon, @NonNull LinearLayout targetContainer, @NonNull EditText targetInput, @NonNull ProgressBar targetPreloader, @NonNull TextView usdRate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.limits = limits;
    this.paymentContainer = paymentContainer;
    this.paymentMethodChevron = paymentMethodChevron;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentProviderContainer = paymentProviderContainer;
    this.paymentProviderIcon = paymentProviderIcon;
    this.paymentProviderName = paymentProviderName;
    this.sourceBalance = sourceBalance;
    this.sourceCode = sourceCode;
    this.sourceIcon = sourceIcon;
    this.sourceContainer = sourceContainer;
    this.sourceInput = sourceInput;
    this.sourcePreloader = sourcePreloader;
    this.targetBalance = targetBalance;
    this.targetCode = targetCode;
    this.targetIcon = targetIcon;
    this.targetContainer = targetContainer;
    this.targetInput = targetInput;
    this.targetPreloader = targetPreloader;
    this.usdRate = usdRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersInputsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersInputsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The path through TransfersFragmentBinding does not call this method. It binds the
    // already-inflated included view instead.
    View root = inflater.inflate(R.layout.transfers_inputs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersInputsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so whichever of the 21 checks fails first leaves its id
    // for the message. For example, a layout lacking both sourcePreloader and usdRate reports
    // sourcePreloader, the fourteenth lookup.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.limits;
      TextView limits = ViewBindings.findChildViewById(rootView, id);
      if (limits == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodChevron;
      ImageView paymentMethodChevron = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodChevron == null) {
        break missingId;
      }

      id = R.id.paymentMethodIcon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.paymentProviderContainer;
      LinearLayout paymentProviderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderContainer == null) {
        break missingId;
      }

      id = R.id.paymentProviderIcon;
      ImageView paymentProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderIcon == null) {
        break missingId;
      }

      id = R.id.paymentProviderName;
      TextView paymentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderName == null) {
        break missingId;
      }

      id = R.id.sourceBalance;
      TextView sourceBalance = ViewBindings.findChildViewById(rootView, id);
      if (sourceBalance == null) {
        break missingId;
      }

      id = R.id.sourceCode;
      TextView sourceCode = ViewBindings.findChildViewById(rootView, id);
      if (sourceCode == null) {
        break missingId;
      }

      // sourceIcon is looked up before sourceContainer, following the field order rather than the
      // alphabetical order of the ids. The target group repeats that order.
      id = R.id.sourceIcon;
      ImageView sourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.sourceContainer;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.sourceInput;
      // The EditText type is inferred from the assignment, so a view of another class under this
      // id throws a ClassCastException rather than reaching the error path.
      EditText sourceInput = ViewBindings.findChildViewById(rootView, id);
      if (sourceInput == null) {
        break missingId;
      }

      id = R.id.sourcePreloader;
      ProgressBar sourcePreloader = ViewBindings.findChildViewById(rootView, id);
      if (sourcePreloader == null) {
        break missingId;
      }

      id = R.id.targetBalance;
      TextView targetBalance = ViewBindings.findChildViewById(rootView, id);
      if (targetBalance == null) {
        break missingId;
      }

      id = R.id.targetCode;
      TextView targetCode = ViewBindings.findChildViewById(rootView, id);
      if (targetCode == null) {
        break missingId;
      }

      id = R.id.targetIcon;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.targetContainer;
      LinearLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.targetInput;
      EditText targetInput = ViewBindings.findChildViewById(rootView, id);
      if (targetInput == null) {
        break missingId;
      }

      id = R.id.targetPreloader;
      ProgressBar targetPreloader = ViewBindings.findChildViewById(rootView, id);
      if (targetPreloader == null) {
        break missingId;
      }

      id = R.id.usdRate;
      TextView usdRate = ViewBindings.findChildViewById(rootView, id);
      if (usdRate == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a non-LinearLayout root with
      // all children present fails with a ClassCastException, not with the missing-view message.
      return new TransfersInputsBinding((LinearLayout) rootView, arrow, limits, paymentContainer, paymentMethodChevron, paymentMethodIcon, paymentProviderContainer, paymentProviderIcon, paymentProviderName, sourceBalance, sourceCode, sourceIcon, sourceContainer, sourceInput, sourcePreloader, targetBalance, targetCode, targetIcon, targetContainer, targetInput, targetPreloader, usdRate);
    }
    // When this method is called from TransfersFragmentBinding.bind, this exception propagates out
    // of that method unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
