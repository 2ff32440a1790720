/*
 * Inflates layout news_detailed_fragment and binds the views of a detailed news article screen
 * under a CoordinatorLayout root. The views are back and share icons, a lead image, title, author,
 * publish-time and view-count texts, and a NestedWebView. bind demands all eight views and throws
 * on the first missing one, while the public constructor skips those checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.NestedWebView;
import com.xgo.wallet.R;

public final class NewsDetailedFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView leadImage;

  @NonNull
  public final TextView publishAt;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalViews;

  @NonNull
  public final NestedWebView webView;

  public NewsDetailedFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView author, @NonNull AppCompatImageView back, @NonNull AppCompatImageView leadImage, @NonNull TextView publishAt, @NonNull AppCompatImageView share, @NonNull TextView title, @NonNull TextView totalViews, @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.author = author;
    this.back = back;
    this.leadImage = leadImage;
    this.publishAt = publishAt;
    this.share = share;
    this.title = title;
    this.totalViews = totalViews;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches the root only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_detailed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Views are searched in the alphabetical order of their field names. Whichever view is missing
    // first in that order is the one reported, because the break leaves id set to it.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.leadImage;
      AppCompatImageView leadImage = ViewBindings.findChildViewById(rootView, id);
      if (leadImage == null) {
        break missingId;
      }

      id = R.id.publishAt;
      TextView publishAt = ViewBindings.findChildViewById(rootView, id);
      if (publishAt == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalViews;
      TextView totalViews = ViewBindings.findChildViewById(rootView, id);
      if (totalViews == null) {
        break missingId;
      }

      // webView must be a NestedWebView; a plain WebView under this id would fail the cast on
      // assignment with ClassCastException.
      id = R.id.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view, so every field of the new binding is
      // non-null.
      return new NewsDetailedFragmentBinding((CoordinatorLayout) rootView, author, back, leadImage, publishAt, share, title, totalViews, webView);
    }
    // Example: if share is absent, author, back, leadImage and publishAt are found, id becomes
    // R.id.share, the break lands here, and the message ends in share's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
