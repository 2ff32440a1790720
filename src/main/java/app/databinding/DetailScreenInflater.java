/*
 * Turns the detail_screen layout into a DetailScreenBinding. inflate builds the view tree and
 * hands its root to bind, which walks 42 view IDs in a fixed order and collects each matching
 * descendant. The class holds no state and cannot be instantiated, so both methods are static and
 * each call yields a fresh binding over the tree it was given. bind stops at the first ID with no
 * matching view and throws an exception that names it, so a binding never holds a null view.
 * Callers that already have an inflated detail_screen root can call bind directly and skip
 * inflation.
 */
package app.databinding;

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
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

/** Inflates layout detail_screen and looks its views up into a {@link DetailScreenBinding}. */
public final class DetailScreenInflater {
  /**
   * Private and empty, so the class only holds its static methods and is never instantiated.
   */
  private DetailScreenInflater() {
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters that
    // fit that container. Whether the root actually joins parent is decided by the next step.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned value the inflated root itself, which bind expects;
      // had the inflater attached, inflate would have returned parent instead. parent must be
      // non-null whenever attachToParent is true, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the final cast throws ClassCastException, and it does
   * so only after all the lookups have succeeded.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. It is assigned before each search so that, on a miss, it
    // still names the view that was not found.
    int id;
    // Labeled block that gives every failed lookup one exit. A miss breaks out to the error path
    // below, while full success returns from inside the block, so the code after the block runs
    // only on a miss.
    missingId: {
      // The lookups run in a fixed order and the first miss wins. If captionText is found but
      // headerText is not, id is left at headerText's ID and the exception names headerText, even
      // when later views are also absent.
      id = R.id.captionText;
      // The generic result is cast to the declared type on assignment. A view that has this ID but
      // a different class throws ClassCastException instead of breaking out.
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }
      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.captionIcon;
      AppCompatImageView captionIcon = ViewBindings.findChildViewById(rootView, id);
      if (captionIcon == null) {
        break missingId;
      }
      id = R.id.captionDetail;
      TextView captionDetail = ViewBindings.findChildViewById(rootView, id);
      if (captionDetail == null) {
        break missingId;
      }
      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }
      id = R.id.infoOne;
      TextView infoOne = ViewBindings.findChildViewById(rootView, id);
      if (infoOne == null) {
        break missingId;
      }
      id = R.id.infoTwo;
      TextView infoTwo = ViewBindings.findChildViewById(rootView, id);
      if (infoTwo == null) {
        break missingId;
      }
      id = R.id.headerIcon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }
      id = R.id.infoThree;
      TextView infoThree = ViewBindings.findChildViewById(rootView, id);
      if (infoThree == null) {
        break missingId;
      }
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.groupOne;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }
      id = R.id.groupTwo;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }
      id = R.id.groupThree;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }
      id = R.id.groupFour;
      Group groupFour = ViewBindings.findChildViewById(rootView, id);
      if (groupFour == null) {
        break missingId;
      }
      id = R.id.groupFive;
      Group groupFive = ViewBindings.findChildViewById(rootView, id);
      if (groupFive == null) {
        break missingId;
      }
      id = R.id.groupSix;
      Group groupSix = ViewBindings.findChildViewById(rootView, id);
      if (groupSix == null) {
        break missingId;
      }
      id = R.id.groupSeven;
      Group groupSeven = ViewBindings.findChildViewById(rootView, id);
      if (groupSeven == null) {
        break missingId;
      }
      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }
      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      id = R.id.imageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }
      id = R.id.imageFour;
      AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }
      id = R.id.groupEight;
      Group groupEight = ViewBindings.findChildViewById(rootView, id);
      if (groupEight == null) {
        break missingId;
      }
      id = R.id.groupNine;
      Group groupNine = ViewBindings.findChildViewById(rootView, id);
      if (groupNine == null) {
        break missingId;
      }
      id = R.id.scrollView;
      // Views inside the scroll container are still found, because the search descends through
      // nested children rather than looking only one level down.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.labelIcon;
      AppCompatImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }
      id = R.id.rateText;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }
      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.footerIcon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }
      id = R.id.footerDetail;
      TextView footerDetail = ViewBindings.findChildViewById(rootView, id);
      if (footerDetail == null) {
        break missingId;
      }
      // Reached only when all 42 lookups returned views. They are passed by position in lookup
      // order, so adding or reordering a view means changing the lookup sequence and this argument
      // list together.
      return new DetailScreenBinding((CoordinatorLayout) rootView, captionText, headerText, captionIcon, captionDetail, headerSubtitle, infoOne, infoTwo, headerIcon, infoThree, spacer, groupOne, groupTwo, groupThree, groupFour, groupFive, groupSix, groupSeven, topContainer, bottomContainer, imageOne, imageTwo, imageThree, imageFour, groupEight, groupNine, scrollView, noteText, labelText, labelIcon, rateText, actionButton, feeText, iconImage, titleText, totalText, valueText, subtitleText, statusIcon, secondaryButton, footerText, footerIcon, footerDetail);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message identifies the
    // view. An ID that has no name throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, instead of producing a binding with a null field that
    // would fail at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
