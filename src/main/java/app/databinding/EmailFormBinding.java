/*
 * Inflates email_form and binds fifteen required descendants to final fields. inflate produces the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind searches the IDs in
 * a fixed sequence and constructs the binding only when all are present. The root and content are
 * both LinearLayouts but are different views: the root is the view passed in, while content is a
 * descendant found by its ID. Every field is set once in the private constructor, so a binding
 * always reflects the tree it was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout email_form. */
public final class EmailFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, not one looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * The four containers are typed only as FrameLayout. Any views inside them are not fields of
   * this binding and must be reached through the container.
   */
  @NonNull
  public final FrameLayout numberContainer;

  @NonNull
  public final FrameLayout expiryContainer;

  @NonNull
  public final FrameLayout cvvContainer;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Declared as a plain Button. A view under this ID whose class is not a Button fails the cast in
   * bind.
   */
  @NonNull
  public final Button buyButton;

  @NonNull
  public final ProgressBar buyButtonProgress;

  @NonNull
  public final TextView haveAnotherAddress;

  @NonNull
  public final LinearLayout placeholders;

  @NonNull
  public final TextView buyDescription;

  @NonNull
  public final TextView buyDescription2;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final LinearLayout formView;

  /**
   * Private, and called only from bind with all fifteen views in the same order as the lookups.
   */
  private EmailFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull FrameLayout numberContainer, @NonNull FrameLayout expiryContainer, @NonNull FrameLayout cvvContainer, @NonNull FrameLayout nameContainer, @NonNull TextView errorView, @NonNull LinearLayout footer, @NonNull Button buyButton, @NonNull ProgressBar buyButtonProgress, @NonNull TextView haveAnotherAddress, @NonNull LinearLayout placeholders, @NonNull TextView buyDescription, @NonNull TextView buyDescription2, @NonNull LinearLayout successView, @NonNull LinearLayout formView) {
    this.rootView = rootView;
    this.content = content;
    this.numberContainer = numberContainer;
    this.expiryContainer = expiryContainer;
    this.cvvContainer = cvvContainer;
    this.nameContainer = nameContainer;
    this.errorView = errorView;
    this.footer = footer;
    this.buyButton = buyButton;
    this.buyButtonProgress = buyButtonProgress;
    this.haveAnotherAddress = haveAnotherAddress;
    this.placeholders = placeholders;
    this.buyDescription = buyDescription;
    this.buyDescription2 = buyDescription2;
    this.successView = successView;
    this.formView = formView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the value passed to bind is the inflated layout
    // rather than parent.
    View root = inflater.inflate(R.layout.email_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID, so later IDs are not searched once one fails.
   */
  @NonNull
  public static EmailFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so after a break it identifies the missing view. If
      // content and the four containers are found but errorView is not, the exception names
      // errorView.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.numberContainer;
      FrameLayout numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.expiryContainer;
      FrameLayout expiryContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiryContainer == null) {
        break missingId;
      }

      id = R.id.cvvContainer;
      FrameLayout cvvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvvContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      FrameLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyButtonProgress;
      ProgressBar buyButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonProgress == null) {
        break missingId;
      }

      id = R.id.haveAnotherAddress;
      TextView haveAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (haveAnotherAddress == null) {
        break missingId;
      }

      id = R.id.placeholders;
      LinearLayout placeholders = ViewBindings.findChildViewById(rootView, id);
      if (placeholders == null) {
        break missingId;
      }

      id = R.id.buyDescription;
      TextView buyDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyDescription == null) {
        break missingId;
      }

      id = R.id.buyDescription2;
      TextView buyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (buyDescription2 == null) {
        break missingId;
      }

      id = R.id.successView;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // formView is the last lookup, so it is reported only when all fourteen earlier views were
      // found.
      id = R.id.formView;
      LinearLayout formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new EmailFormBinding((LinearLayout) rootView, content, numberContainer, expiryContainer, cvvContainer, nameContainer, errorView, footer, buyButton, buyButtonProgress, haveAnotherAddress, placeholders, buyDescription, buyDescription2, successView, formView);
    }
    // getResourceName throws Resources.NotFoundException for an ID with no name, and that
    // exception would be thrown in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
