/*
 * Inflates layout market_filter_fragment and binds three filter options: all, stakingAvailable and
 * watchlist. Each option is a LinearLayout paired with an image view whose name ends in Radio, and
 * the layout root is itself a LinearLayout. bind finds the six views in pairs, each row before its
 * radio image, and throws on the first one the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class MarketFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final AppCompatImageView allRadio;

  @NonNull
  public final LinearLayout stakingAvailable;

  @NonNull
  public final AppCompatImageView stakingAvailableRadio;

  @NonNull
  public final LinearLayout watchlist;

  @NonNull
  public final AppCompatImageView watchlistRadio;

  /**
   * Takes the root and all six views unchecked; only bind verifies that they are present.
   */
  public MarketFilterFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout all, @NonNull AppCompatImageView allRadio, @NonNull LinearLayout stakingAvailable, @NonNull AppCompatImageView stakingAvailableRadio, @NonNull LinearLayout watchlist, @NonNull AppCompatImageView watchlistRadio) {
    this.rootView = rootView;
    this.all = all;
    this.allRadio = allRadio;
    this.stakingAvailable = stakingAvailable;
    this.stakingAvailableRadio = stakingAvailableRadio;
    this.watchlist = watchlist;
    this.watchlistRadio = watchlistRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The root is added afterwards only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.market_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable, which is updated before each search so the thrown
    // message can name the view that failed. For example, a layout without watchlistRadio passes
    // five lookups and reports watchlistRadio.
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allRadio;
      AppCompatImageView allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.stakingAvailable;
      LinearLayout stakingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (stakingAvailable == null) {
        break missingId;
      }

      id = R.id.stakingAvailableRadio;
      AppCompatImageView stakingAvailableRadio = ViewBindings.findChildViewById(rootView, id);
      if (stakingAvailableRadio == null) {
        break missingId;
      }

      id = R.id.watchlist;
      LinearLayout watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.watchlistRadio;
      AppCompatImageView watchlistRadio = ViewBindings.findChildViewById(rootView, id);
      if (watchlistRadio == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Views of the same type could be
      // swapped here without a compile error, which would bind the wrong rows.
      return new MarketFilterFragmentBinding((LinearLayout) rootView, all, allRadio, stakingAvailable, stakingAvailableRadio, watchlist, watchlistRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
