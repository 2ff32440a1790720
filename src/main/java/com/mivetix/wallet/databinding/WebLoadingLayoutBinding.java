/*
 * Binds the web_loading_layout layout, a FrameLayout root with one ProgressBar. It can be inflated
 * on its own, or bound to an already inflated include through bind, as WebFenleViaBinding does for
 * its loadingLayout.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout web_loading_layout. */
public final class WebLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The constructor is private, so instances only come from bind after progressBar has been found.
   */
  private WebLoadingLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this binding is built for an include, the progressBar search covers only the
      // include's root and its descendants.
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root, or the include's root, to be a FrameLayout.
      return new WebLoadingLayoutBinding((android.widget.FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
