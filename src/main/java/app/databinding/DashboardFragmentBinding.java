/*
 * Gives the dashboard screen typed access to its avatar, total balance, list, motion layout, and
 * its title, status and details views, along with the preloader views named after them. Either
 * inflate overload inflates the dashboard_fragment layout and passes the root to bind. bind looks
 * up fourteen child views by id and builds the binding around the FrameLayout root. Two extra
 * fields, coinsList and progressView, hold the same objects as dashboardList and motionLayout, so
 * each pair of names refers to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.screens.main.ScrollAnimatedRecyclerView;
import com.mivetix.wallet.utils.preloader.PreloaderImageView;
import com.mivetix.wallet.utils.preloader.PreloaderTextView;
import com.xgo.wallet.R;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ScrollAnimatedRecyclerView dashboardList;

  @NonNull
  public final AppCompatImageView detailsImage;

  @NonNull
  public final Group monowalletGroup;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView detailsText;

  /**
   * A PreloaderTextView found under its own id, separate from detailsText. Both are required.
   */
  @NonNull
  public final PreloaderTextView detailsPreloader;

  @NonNull
  public final AppCompatImageView detailsIcon;

  @NonNull
  public final PreloaderImageView detailsIconPreloader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PreloaderTextView titlePreloader;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final PreloaderTextView statusPreloader;

  /** The list, by the name the list-state observer uses. */
  @NonNull
  public final ScrollAnimatedRecyclerView coinsList;

  /** The motion layout, whose progress follows the saved motion progress. */
  @NonNull
  public final MotionLayout progressView;

  /**
   * Takes fourteen views plus the root. coinsList and progressView are not parameters; they are
   * filled from dashboardList and motionLayout.
   */
  public DashboardFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView avatar, @NonNull ScrollAnimatedRecyclerView dashboardList, @NonNull AppCompatImageView detailsImage, @NonNull Group monowalletGroup, @NonNull MotionLayout motionLayout, @NonNull TextView totalBalance, @NonNull TextView detailsText, @NonNull PreloaderTextView detailsPreloader, @NonNull AppCompatImageView detailsIcon, @NonNull PreloaderImageView detailsIconPreloader, @NonNull TextView titleText, @NonNull PreloaderTextView titlePreloader, @NonNull TextView statusText, @NonNull PreloaderTextView statusPreloader) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dashboardList = dashboardList;
    this.detailsImage = detailsImage;
    this.monowalletGroup = monowalletGroup;
    this.motionLayout = motionLayout;
    this.totalBalance = totalBalance;
    this.detailsText = detailsText;
    this.detailsPreloader = detailsPreloader;
    this.detailsIcon = detailsIcon;
    this.detailsIconPreloader = detailsIconPreloader;
    this.titleText = titleText;
    this.titlePreloader = titlePreloader;
    this.statusText = statusText;
    this.statusPreloader = statusPreloader;
    // These are aliases, not copies. coinsList is the same ScrollAnimatedRecyclerView object as
    // dashboardList, so setting an adapter or a scroll listener through either name affects the
    // one list.
    this.coinsList = dashboardList;
    // progressView is the same MotionLayout as motionLayout, so progress set through one is seen
    // through the other.
    this.progressView = motionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no LayoutParams
    // until the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The FrameLayout root is added below just when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in a fixed order, from avatar to statusPreloader. id is set before
    // each, so a break leaves it on the first view not found and the exception names that one.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dashboardList;
      // Found by the dashboardList id only; coinsList gets no lookup of its own.
      ScrollAnimatedRecyclerView dashboardList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardList == null) {
        break missingId;
      }

      id = R.id.detailsImage;
      AppCompatImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.monowalletGroup;
      Group monowalletGroup = ViewBindings.findChildViewById(rootView, id);
      if (monowalletGroup == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.detailsPreloader;
      // The preloader types come from the lookup's generic return. If the view with this id is of
      // another class, the assignment throws ClassCastException.
      PreloaderTextView detailsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (detailsPreloader == null) {
        break missingId;
      }

      id = R.id.detailsIcon;
      AppCompatImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.detailsIconPreloader;
      PreloaderImageView detailsIconPreloader = ViewBindings.findChildViewById(rootView, id);
      if (detailsIconPreloader == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titlePreloader;
      PreloaderTextView titlePreloader = ViewBindings.findChildViewById(rootView, id);
      if (titlePreloader == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.statusPreloader;
      PreloaderTextView statusPreloader = ViewBindings.findChildViewById(rootView, id);
      if (statusPreloader == null) {
        break missingId;
      }

      // Reached only after every lookup returns a view. The root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new DashboardFragmentBinding((FrameLayout) rootView, avatar, dashboardList, detailsImage, monowalletGroup, motionLayout, totalBalance, detailsText, detailsPreloader, detailsIcon, detailsIconPreloader, titleText, titlePreloader, statusText, statusPreloader);
    }
    // Resolves the failing id to its resource name so the message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
