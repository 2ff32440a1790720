/*
 * Binds the web_fenle_via layout, a LinearLayout root holding a back image, the kycWebView WebView
 * and an included loading view. That included view is wrapped in its own WebLoadingLayoutBinding.
 * bind resolves back, kycWebView and loadingLayout in that order and stops at the first missing
 * one.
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

/** View binding for layout web_fenle_via. */
public final class WebFenleViaBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final android.webkit.WebView kycWebView;

  @NonNull
  public final com.mivetix.wallet.databinding.WebLoadingLayoutBinding loadingLayout;

  /**
   * The constructor is private, so every instance comes from bind with all three children already
   * checked.
   */
  private WebFenleViaBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull android.webkit.WebView kycWebView, @NonNull com.mivetix.wallet.databinding.WebLoadingLayoutBinding loadingLayout) {
    this.rootView = rootView;
    this.back = back;
    this.kycWebView = kycWebView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFenleViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFenleViaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_fenle_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFenleViaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.kycWebView;
      android.webkit.WebView kycWebView = ViewBindings.findChildViewById(rootView, id);
      if (kycWebView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The include is found as a plain View by the id on its include tag. Its inner progressBar
      // is then checked by WebLoadingLayoutBinding.bind, which throws with its own message if that
      // child is missing, not through the missingId path here.
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      com.mivetix.wallet.databinding.WebLoadingLayoutBinding loadingLayout = com.mivetix.wallet.databinding.WebLoadingLayoutBinding.bind(loadingLayoutView);

      return new WebFenleViaBinding((android.widget.LinearLayout) rootView, back, kycWebView, loadingLayout);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
