/*
 * Holds final references to every named view of one detail screen, set once by a single
 * constructor and exposed as public fields. The class does no inflation or lookup, so whoever
 * builds it must pass each view from the same inflated tree in the exact parameter order. Callers
 * reach texts, images, containers and visibility groups directly through these fields, and
 * getRoot() returns the coordinator root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import android.widget.Space;

import com.google.android.material.button.MaterialButton;


/**
 * Holds the referenced views of one screen under a CoordinatorLayout root. These are texts, icons,
 * nine Groups, two ConstraintLayout containers, a NestedScrollView, a Space and two buttons. getRoot()
 * returns the root.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Text fields mix AppCompatTextView and plain TextView; the declared type decides which methods
   * callers can use without casting.
   */
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView captionIcon;

  @NonNull
  public final TextView captionDetail;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView infoOne;

  @NonNull
  public final TextView infoTwo;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView infoThree;

  /**
   * A Space takes up layout room without drawing anything.
   */
  @NonNull
  public final Space spacer;

  /**
   * A ConstraintLayout Group applies its own visibility to all the views it references, so
   * changing one group shows or hides a whole set at once.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final Group groupFive;

  @NonNull
  public final Group groupSix;

  @NonNull
  public final Group groupSeven;

  /**
   * Two ConstraintLayout containers; as ViewGroups they can be shown, hidden or filled as units.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Four image views stored side by side; callers pick them by field name, as nothing here indexes
   * them.
   */
  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  /**
   * Two more Groups, apart from groupOne through groupSeven, with the same all-at-once visibility
   * behaviour.
   */
  @NonNull
  public final Group groupEight;

  @NonNull
  public final Group groupNine;

  /**
   * The NestedScrollView scrolls its content and takes part in nested scrolling inside the
   * CoordinatorLayout root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatImageView labelIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final TextView footerDetail;

  /**
   * Takes 43 arguments: the root followed by the 42 views in field order. Many neighbours share a
   * type, such as the Group parameters or the runs of TextView and AppCompatImageView, so a
   * swapped pair still compiles and binds the wrong view; a new view must be added to the
   * parameter list and the assignments at the same position.
   */
  public DetailScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatImageView captionIcon, @NonNull TextView captionDetail,
      @NonNull TextView headerSubtitle, @NonNull TextView infoOne, @NonNull TextView infoTwo,
      @NonNull AppCompatImageView headerIcon, @NonNull TextView infoThree,
      @NonNull Space spacer, @NonNull Group groupOne, @NonNull Group groupTwo,
      @NonNull Group groupThree, @NonNull Group groupFour, @NonNull Group groupFive,
      @NonNull Group groupSix, @NonNull Group groupSeven,
      @NonNull ConstraintLayout topContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull AppCompatImageView imageFour,
      @NonNull Group groupEight, @NonNull Group groupNine,
      @NonNull NestedScrollView scrollView, @NonNull TextView noteText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatImageView labelIcon,
      @NonNull TextView rateText, @NonNull MaterialButton actionButton,
      @NonNull TextView feeText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView totalText, @NonNull TextView valueText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView statusIcon,
      @NonNull MaterialButton secondaryButton, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatImageView footerIcon, @NonNull TextView footerDetail) {
    // Each assignment copies one argument into its final field; none is checked, as @NonNull is
    // not enforced at run time.
    this.rootView = rootView;
    this.captionText = captionText;
    this.headerText = headerText;
    this.captionIcon = captionIcon;
    this.captionDetail = captionDetail;
    this.headerSubtitle = headerSubtitle;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.headerIcon = headerIcon;
    this.infoThree = infoThree;
    this.spacer = spacer;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.groupFive = groupFive;
    this.groupSix = groupSix;
    this.groupSeven = groupSeven;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.groupEight = groupEight;
    this.groupNine = groupNine;
    this.scrollView = scrollView;
    this.noteText = noteText;
    this.labelText = labelText;
    this.labelIcon = labelIcon;
    this.rateText = rateText;
    this.actionButton = actionButton;
    this.feeText = feeText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.totalText = totalText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerDetail = footerDetail;
  }

  /**
   * Returns the CoordinatorLayout root widened to View, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
