/*
 * Binds the buy_form_fragment layout, whose FrameLayout root holds a back image, a WebView and a
 * loading ProgressBar. inflate builds the view tree, and bind resolves back, webView and loader in
 * that order, throwing NullPointerException with the resource name of the first id that is not
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class BuyFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Private, so every instance comes from bind, and only after all three lookups return non-null
   * views.
   */
  private BuyFormBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull WebView webView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.back = back;
    this.webView = webView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root; parent, if given,
    // only supplies layout params, and the attaching happens on the next lines.
    View root = inflater.inflate(R.layout.buy_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new BuyFormBinding((FrameLayout) rootView, back, webView, loader);
    }
    // id still holds the failing id here; for example it is loader when back and webView were both
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
