/*
 * Inflates a screen layout and confirms that each required view is present before building the
 * binding, throwing NullPointerException that names the first missing ID. inflate() walks the
 * root's IDs in a fixed order. For the preloader include it runs a nested check of nineteen
 * PreloaderTextView children, then wraps the preloader root in a FrameBinding. Some views are
 * required but kept in no field, such as subtitle, title and those nineteen children. The binding
 * exposes only the root, six direct children and the preloader binding.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivetix.wallet.utils.preloader.PreloaderTextView;
import com.mivetix.wallet.utils.views.PopupRecyclerView;
import com.xgo.wallet.R;

public final class RenbeNiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout dialogHeaderLayout;

  @NonNull
  public final ConstraintLayout fullScreenHeader;

  /**
   * Wraps the included preloader's FrameLayout root; inflate() builds it only after all nineteen
   * of its required children are found.
   */
  @NonNull
  public final FrameBinding preloader;

  @NonNull
  public final AppCompatButton skip;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final PopupRecyclerView renbeNiaList;

  /**
   * Takes views already found and checks nothing, unlike inflate(), so a direct caller must supply
   * non-null views from the matching layout.
   */
  public RenbeNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull FrameLayout dialogHeaderLayout,
      @NonNull ConstraintLayout fullScreenHeader, @NonNull FrameBinding preloader,
      @NonNull AppCompatButton skip, @NonNull FrameLayout toolbar,
      @NonNull PopupRecyclerView renbeNiaList) {
    this.rootView = rootView;
    this.back = back;
    this.dialogHeaderLayout = dialogHeaderLayout;
    this.fullScreenHeader = fullScreenHeader;
    this.preloader = preloader;
    this.skip = skip;
    this.toolbar = toolbar;
    this.renbeNiaList = renbeNiaList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenbeNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means inflation never attaches the view, even when attachToParent is true.
    // parent, if given, still supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.verification_levels_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // id holds the ID just tried, so after a break it names the view that was missing; checks run
    // in a fixed order and stop at the first failure.
    int id;
    missingId: {
      id = R.id.back;
      // A view found under this ID but of another class makes the cast throw ClassCastException
      // rather than report a missing ID.
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dialogHeaderLayout;
      FrameLayout dialogHeaderLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (dialogHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenHeader;
      ConstraintLayout fullScreenHeader = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (fullScreenHeader == null) {
        break missingId;
      }

      id = R.id.preloader;
      // Kept as a plain View at first, because its children are checked before it is cast to
      // FrameLayout.
      View preloader = ViewBindings.findChildViewById(root, id);
      if (preloader == null) {
        break missingId;
      }

      // The preloader is an included layout whose own children are checked here.
      FrameBinding preloaderBinding = null;
      // preloaderId plays the role of id for the nested check, and preloaderBinding stays null
      // unless every child is found.
      int preloaderId;
      // These lookups start at the preloader rather than at root, so a view with the same ID
      // elsewhere on the screen does not count.
      preloaderMissingId: {
        preloaderId = R.id.cardLimit;
        // Only presence is tested; the PreloaderTextView found is not stored.
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.cardLimit1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.cardLimitTitle;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.cardLimitTitle1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.description;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.description1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.header;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.name;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.name1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.nameHint;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.nameHint1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        // This cast comes after the first eleven IDs pass. A preloader root that is not a
        // FrameLayout therefore throws ClassCastException before the remaining eight IDs are
        // tried.
        FrameLayout preloaderRoot = (FrameLayout) preloader;
        preloaderId = R.id.wireTransferLimit;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.wireTransferLimit1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.wireTransferLimitTitle;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.wireTransferLimitTitle1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.withdrawalLimit;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.withdrawalLimit1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.withdrawalLimitTitle;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        preloaderId = R.id.withdrawalLimitTitle1;
        if ((PreloaderTextView) ViewBindings.findChildViewById(preloader, preloaderId) == null) {
          break preloaderMissingId;
        }
        // Reached only when all nineteen children exist; it wraps the preloader root, not any
        // child.
        preloaderBinding = new FrameBinding(preloaderRoot);
      }
      // A missing preloader child is reported at once with preloaderId rather than id, so the
      // outer checks after the preloader never run.
      if (preloaderBinding == null) {
        String missingPreloaderId = preloader.getResources().getResourceName(preloaderId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPreloaderId));
      }

      id = R.id.skip;
      AppCompatButton skip = (AppCompatButton) ViewBindings.findChildViewById(root, id);
      if (skip == null) {
        break missingId;
      }

      // subtitle and title must be present for inflate() to succeed, yet neither is passed to the
      // constructor.
      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.renbeNiaList;
      PopupRecyclerView renbeNiaList = (PopupRecyclerView) ViewBindings.findChildViewById(root, id);
      if (renbeNiaList == null) {
        break missingId;
      }

      // Reached only when every check passed. The root is cast to ConstraintLayout, so the
      // inflated layout's root must be one.
      return new RenbeNiaBinding((ConstraintLayout) root, back, dialogHeaderLayout,
          fullScreenHeader, preloaderBinding, skip, toolbar, renbeNiaList);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null. For
    // example, if back and dialogHeaderLayout exist but fullScreenHeader does not, id is
    // R.id.fullScreenHeader here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
