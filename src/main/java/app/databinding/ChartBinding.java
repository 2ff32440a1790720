/*
 * Binds the chart_fragment layout: dozens of child views, from the custom Chart view and its
 * markers and labels to price, volume and change text views, a RadioGroup, a NestedScrollView, a
 * RecyclerView and a nested ChartButtonsBinding. Both inflate overloads feed bind, which resolves
 * the ids in a fixed order, casts each result to its field's type and throws NullPointerException
 * with the resource name of the first id that comes back null. The walletButtons child is stored
 * not as a view but as the binding that ChartButtonsBinding.bind builds from it. All fields are
 * public final and set once by the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.Chart;
import com.xgo.wallet.R;

/** View binding of layout/chart_fragment.xml, written like the generated ones. */
public final class ChartBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private behind getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * Typed as the app's Chart view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final Chart chart;

  @NonNull
  public final View chartBackground;

  /**
   * A RadioGroup field, so callers can use RadioGroup methods such as check and
   * getCheckedRadioButtonId on it directly.
   */
  @NonNull
  public final RadioGroup chartButtons;

  @NonNull
  public final TextView emptyBalanceHint;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View gradient;

  @NonNull
  public final View markerCenter;

  @NonNull
  public final View markerLeft;

  @NonNull
  public final View markerRight;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView usdChangeView;

  @NonNull
  public final View walletInfoView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; it wraps the child found
   * under the walletButtons id.
   */
  @NonNull
  public final ChartButtonsBinding walletButtons;

  @NonNull
  public final View container;

  @NonNull
  public final TextView walletName;

  /**
   * nestedScroll and rvOther are typed fields, so scroll listeners and adapters can be attached
   * without casting.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final AppCompatImageView ivWatchList;

  @NonNull
  public final View favorite;

  @NonNull
  public final View floatingStart;

  @NonNull
  public final View floatingEnd;

  @NonNull
  public final View floatingWide;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView collapsedPriceText;

  /**
   * timeLabels is looked up as a ConstraintLayout, so that id must belong to a ConstraintLayout in
   * the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout timeLabels;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View chartDivider;

  @NonNull
  public final View periodChips;

  @NonNull
  public final View chartFooter;

  @NonNull
  public final View usdGroup;

  @NonNull
  public final TextView usdVolume;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView percentChangeView;

  @NonNull
  public final View y;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final View labelsData;

  @NonNull
  public final ConstraintLayout chartContainer;

  /**
   * Private, so only bind creates instances, and only after every lookup, including the nested
   * walletButtons bind, has succeeded.
   */
  private ChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change, @NonNull Chart chart, @NonNull View chartBackground, @NonNull RadioGroup chartButtons, @NonNull TextView emptyBalanceHint, @NonNull AppCompatImageView favoriteButton, @NonNull TextView firstLabel, @NonNull View gradient, @NonNull View markerCenter, @NonNull View markerLeft, @NonNull View markerRight, @NonNull View overlay, @NonNull TextView percentView, @NonNull TextView price, @NonNull TextView rangeLabel, @NonNull TextView secondLabel, @NonNull TextView totalAmount, @NonNull TextView usdChangeView, @NonNull View walletInfoView, @NonNull ChartButtonsBinding walletButtons, @NonNull View container, @NonNull TextView walletName, @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvOther, @NonNull AppCompatImageView ivWatchList, @NonNull View favorite, @NonNull View floatingStart, @NonNull View floatingEnd, @NonNull View floatingWide, @NonNull TextView priceText, @NonNull TextView collapsedPriceText, @NonNull ConstraintLayout timeLabels, @NonNull View loadingView, @NonNull View emptyView, @NonNull View chartDivider, @NonNull View periodChips, @NonNull View chartFooter, @NonNull View usdGroup, @NonNull TextView usdVolume, @NonNull TextView volume, @NonNull TextView percentChangeView, @NonNull View y, @NonNull View headerView, @NonNull TextView closeView, @NonNull View labelsData, @NonNull ConstraintLayout chartContainer) {
    this.rootView = rootView;
    this.change = change;
    this.chart = chart;
    this.chartBackground = chartBackground;
    this.chartButtons = chartButtons;
    this.emptyBalanceHint = emptyBalanceHint;
    this.favoriteButton = favoriteButton;
    this.firstLabel = firstLabel;
    this.gradient = gradient;
    this.markerCenter = markerCenter;
    this.markerLeft = markerLeft;
    this.markerRight = markerRight;
    this.overlay = overlay;
    this.percentView = percentView;
    this.price = price;
    this.rangeLabel = rangeLabel;
    this.secondLabel = secondLabel;
    this.totalAmount = totalAmount;
    this.usdChangeView = usdChangeView;
    this.walletInfoView = walletInfoView;
    this.walletButtons = walletButtons;
    this.container = container;
    this.walletName = walletName;
    this.nestedScroll = nestedScroll;
    this.rvOther = rvOther;
    this.ivWatchList = ivWatchList;
    this.favorite = favorite;
    this.floatingStart = floatingStart;
    this.floatingEnd = floatingEnd;
    this.floatingWide = floatingWide;
    this.priceText = priceText;
    this.collapsedPriceText = collapsedPriceText;
    this.timeLabels = timeLabels;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.chartDivider = chartDivider;
    this.periodChips = periodChips;
    this.chartFooter = chartFooter;
    this.usdGroup = usdGroup;
    this.usdVolume = usdVolume;
    this.volume = volume;
    this.percentChangeView = percentChangeView;
    this.y = y;
    this.headerView = headerView;
    this.closeView = closeView;
    this.labelsData = labelsData;
    this.chartContainer = chartContainer;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root rather than parent; the
    // view is attached with addView only when asked.
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a check breaks out, it names the id that was not found;
    // with change and chart present but chartBackground missing, the message names
    // chartBackground.
    int id;
    missingId: {
      id = R.id.change;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of another class under an id throws ClassCastException instead of reaching the null
      // check.
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.chart;
      Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartBackground;
      View chartBackground = ViewBindings.findChildViewById(rootView, id);
      if (chartBackground == null) {
        break missingId;
      }

      id = R.id.chartButtons;
      RadioGroup chartButtons = ViewBindings.findChildViewById(rootView, id);
      if (chartButtons == null) {
        break missingId;
      }

      id = R.id.emptyBalanceHint;
      TextView emptyBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceHint == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      // favoriteButton is an AppCompatImageView, so AppCompat methods such as
      // setSupportImageTintList apply without a cast.
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.gradient;
      // gradient, the three marker views and overlay are plain View lookups, so only the presence
      // of the id is checked, not the view's class.
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.markerCenter;
      View markerCenter = ViewBindings.findChildViewById(rootView, id);
      if (markerCenter == null) {
        break missingId;
      }

      id = R.id.markerLeft;
      View markerLeft = ViewBindings.findChildViewById(rootView, id);
      if (markerLeft == null) {
        break missingId;
      }

      id = R.id.markerRight;
      View markerRight = ViewBindings.findChildViewById(rootView, id);
      if (markerRight == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rangeLabel;
      TextView rangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.usdChangeView;
      TextView usdChangeView = ViewBindings.findChildViewById(rootView, id);
      if (usdChangeView == null) {
        break missingId;
      }

      id = R.id.walletInfoView;
      View walletInfoView = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoView == null) {
        break missingId;
      }

      id = R.id.walletButtons;
      // Found as a plain View first, because the field holds the binding built from this view
      // rather than the view itself.
      View walletButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonsView == null) {
        break missingId;
      }
      // No null check follows, because ChartButtonsBinding.bind either returns a new binding or
      // throws; its NullPointerException, naming the inner missing id, propagates straight out of
      // this method and does not pass through the labeled block.
      ChartButtonsBinding walletButtons = ChartButtonsBinding.bind(walletButtonsView);

      // Lookups continue after the nested bind, so a missing container is reported only after
      // walletButtons and its inner view have been resolved.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.walletName;
      TextView walletName = ViewBindings.findChildViewById(rootView, id);
      if (walletName == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The field is the androidx NestedScrollView, so a platform ScrollView under this id would
      // fail the cast.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvOther;
      // rvOther must be a RecyclerView; this binding sets no adapter or layout manager on it.
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.ivWatchList;
      AppCompatImageView ivWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchList == null) {
        break missingId;
      }

      id = R.id.favorite;
      View favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.floatingStart;
      // floatingStart, floatingEnd and floatingWide are resolved one after another; with
      // floatingStart present and floatingEnd absent, the message names floatingEnd, and
      // floatingWide is never looked up.
      View floatingStart = ViewBindings.findChildViewById(rootView, id);
      if (floatingStart == null) {
        break missingId;
      }

      id = R.id.floatingEnd;
      View floatingEnd = ViewBindings.findChildViewById(rootView, id);
      if (floatingEnd == null) {
        break missingId;
      }

      id = R.id.floatingWide;
      View floatingWide = ViewBindings.findChildViewById(rootView, id);
      if (floatingWide == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.collapsedPriceText;
      TextView collapsedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedPriceText == null) {
        break missingId;
      }

      id = R.id.timeLabels;
      ConstraintLayout timeLabels = ViewBindings.findChildViewById(rootView, id);
      if (timeLabels == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // loadingView and emptyView are held as plain Views, so only View methods such as
      // setVisibility are available on them without a cast.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.chartDivider;
      View chartDivider = ViewBindings.findChildViewById(rootView, id);
      if (chartDivider == null) {
        break missingId;
      }

      id = R.id.periodChips;
      View periodChips = ViewBindings.findChildViewById(rootView, id);
      if (periodChips == null) {
        break missingId;
      }

      id = R.id.chartFooter;
      View chartFooter = ViewBindings.findChildViewById(rootView, id);
      if (chartFooter == null) {
        break missingId;
      }

      id = R.id.usdGroup;
      View usdGroup = ViewBindings.findChildViewById(rootView, id);
      if (usdGroup == null) {
        break missingId;
      }

      id = R.id.usdVolume;
      // usdVolume and volume are separate TextViews looked up in this order, so if both are
      // missing only usdVolume is reported.
      TextView usdVolume = ViewBindings.findChildViewById(rootView, id);
      if (usdVolume == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.percentChangeView;
      TextView percentChangeView = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeView == null) {
        break missingId;
      }

      id = R.id.y;
      View y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.closeView;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.timeLabels;
      View labelsData = ViewBindings.findChildViewById(rootView, id);
      if (labelsData == null) {
        break missingId;
      }

      id = R.id.timeLabels;
      ConstraintLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; since many of them are
      // Views or TextViews, swapping two of the same type still compiles and binds the wrong view
      // to a field.
      return new ChartBinding((ConstraintLayout) rootView, change, chart, chartBackground, chartButtons, emptyBalanceHint, favoriteButton, firstLabel, gradient, markerCenter, markerLeft, markerRight, overlay, percentView, price, rangeLabel, secondLabel, totalAmount, usdChangeView, walletInfoView, walletButtons, container, walletName, nestedScroll, rvOther, ivWatchList, favorite, floatingStart, floatingEnd, floatingWide, priceText, collapsedPriceText, timeLabels, loadingView, emptyView, chartDivider, periodChips, chartFooter, usdGroup, usdVolume, volume, percentChangeView, y, headerView, closeView, labelsData, chartContainer);
    }
    // The labeled block reaches this point only through a break, so id is always the one whose
    // lookup returned null; getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
