/*
 * Binds transfers_fragment, a LinearLayout root holding an included inputs layout, a custom
 * keyboard, a loading bar, a back image, a WebView, a swap-type row, and an error block with its
 * message. bind resolves the included layout first by handing its view to
 * TransfersInputsBinding.bind, then checks the remaining nine views in order. A failure inside the
 * inputs is therefore reported before any outer view is checked. The WebView is stored in two
 * fields, sessionIdWebView and webView, which refer to the same object.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.KeyboardView;
import com.xgo.wallet.R;

public final class TransfersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding for the included transfers_inputs layout. inputs.getRoot() is the
   * view found under R.id.inputs, and its fields give access to the views inside it.
   */
  @NonNull
  public final TransfersInputsBinding inputs;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView sessionIdBack;

  @NonNull
  public final WebView sessionIdWebView;

  /** The same risk-page view, by the name app.transfers.RiskPageLoadObserver and RiskPageUnloadObserver use. */
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout swapTypeContainer;

  @NonNull
  public final ImageView swapTypeIcon;

  @NonNull
  public final TextView swapTypeTitle;

  @NonNull
  public final LinearLayout unableError;

  @NonNull
  public final TextView unableMessage;

  /**
   * The constructor takes no separate webView argument. The inputs argument must already be a
   * binding of the included layout, since it is stored as given.
   */
  public TransfersFragmentBinding(@NonNull LinearLayout rootView, @NonNull TransfersInputsBinding inputs, @NonNull KeyboardView keyboard, @NonNull ProgressBar loading, @NonNull ImageView sessionIdBack, @NonNull WebView sessionIdWebView, @NonNull LinearLayout swapTypeContainer, @NonNull ImageView swapTypeIcon, @NonNull TextView swapTypeTitle, @NonNull LinearLayout unableError, @NonNull TextView unableMessage) {
    this.rootView = rootView;
    this.inputs = inputs;
    this.keyboard = keyboard;
    this.loading = loading;
    this.sessionIdBack = sessionIdBack;
    this.sessionIdWebView = sessionIdWebView;
    // Both WebView fields are final and assigned from the one argument, so code using either name
    // acts on the same view.
    this.webView = sessionIdWebView;
    this.swapTypeContainer = swapTypeContainer;
    this.swapTypeIcon = swapTypeIcon;
    this.swapTypeTitle = swapTypeTitle;
    this.unableError = unableError;
    this.unableMessage = unableMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputs;
      // The included layout's root is fetched as a plain View because it is stored through its own
      // binding, not as a field of this one.
      View inputsView = ViewBindings.findChildViewById(rootView, id);
      if (inputsView == null) {
        break missingId;
      }
      // TransfersInputsBinding.bind throws its own NullPointerException for a missing inner view.
      // That exception leaves this method directly, bypassing the missingId path, so the message
      // names the inner id, for example sourceInput, rather than R.id.inputs.
      TransfersInputsBinding inputs = TransfersInputsBinding.bind(inputsView);

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.sessionIdBack;
      ImageView sessionIdBack = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdBack == null) {
        break missingId;
      }

      id = R.id.sessionIdWebView;
      // The WebView is resolved like any other child, and only this one lookup feeds both WebView
      // fields.
      WebView sessionIdWebView = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdWebView == null) {
        break missingId;
      }

      id = R.id.swapTypeContainer;
      LinearLayout swapTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swapTypeContainer == null) {
        break missingId;
      }

      id = R.id.swapTypeIcon;
      ImageView swapTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapTypeIcon == null) {
        break missingId;
      }

      id = R.id.swapTypeTitle;
      TextView swapTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTypeTitle == null) {
        break missingId;
      }

      id = R.id.unableError;
      LinearLayout unableError = ViewBindings.findChildViewById(rootView, id);
      if (unableError == null) {
        break missingId;
      }

      id = R.id.unableMessage;
      TextView unableMessage = ViewBindings.findChildViewById(rootView, id);
      if (unableMessage == null) {
        break missingId;
      }

      // The root is cast only after all ten children and the nested binding resolved.
      return new TransfersFragmentBinding((LinearLayout) rootView, inputs, keyboard, loading, sessionIdBack, sessionIdWebView, swapTypeContainer, swapTypeIcon, swapTypeTitle, unableError, unableMessage);
    }
    // This path covers only the outer views and R.id.inputs itself, because failures inside the
    // included layout have already thrown from TransfersInputsBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
