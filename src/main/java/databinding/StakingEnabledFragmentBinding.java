/*
 * Wraps the staking_enabled_fragment layout: a ConstraintLayout root with an okayButton, a
 * stakingCurrenciesRecyclerView, subTitle and learnMore texts and a stakingHints Group, each
 * required. Callers get it from inflate, which creates the root and hands it to bind, or call bind
 * on a root they already have. bind checks the five ids in order and throws NullPointerException
 * naming the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

/** View binding of layout staking_enabled_fragment. */
public final class StakingEnabledFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final RecyclerView stakingCurrenciesRecyclerView;

  @NonNull
  public final TextView subTitle;

  /**
   * A ConstraintLayout Group, which draws nothing itself and sets the visibility of the views it
   * references.
   */
  @NonNull
  public final Group stakingHints;

  @NonNull
  public final TextView learnMore;

  private StakingEnabledFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton okayButton, @NonNull RecyclerView stakingCurrenciesRecyclerView, @NonNull TextView subTitle, @NonNull Group stakingHints, @NonNull TextView learnMore) {
    this.rootView = rootView;
    this.okayButton = okayButton;
    this.stakingCurrenciesRecyclerView = stakingCurrenciesRecyclerView;
    this.subTitle = subTitle;
    this.stakingHints = stakingHints;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingEnabledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingEnabledFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only gives layout params, and
    // attachToParent true then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.staking_enabled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingEnabledFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id as the lookup that failed; if
    // learnMore alone were missing, the four earlier views are found first and the message names
    // R.id.learnMore.
    missingId: {
      id = R.id.okayButton;
      MaterialButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.stakingCurrenciesRecyclerView;
      RecyclerView stakingCurrenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stakingCurrenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.stakingHints;
      Group stakingHints = ViewBindings.findChildViewById(rootView, id);
      if (stakingHints == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      return new StakingEnabledFragmentBinding((ConstraintLayout) rootView, okayButton, stakingCurrenciesRecyclerView, subTitle, stakingHints, learnMore);
    }
    // getResourceName converts the numeric id to its full resource name, so the exception message
    // is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
