/*
 * Binds the swap_completed_fragment layout: a LinearLayout root, fromIcon and toIcon images,
 * sourceAmount, targetAmount, from, to and rate texts, and a complete Button. The inflate
 * overloads create the root and pass it to bind, which checks the eight ids in the order declared.
 * It either builds the binding with every field set or throws NullPointerException naming the
 * first missing view. All fields are final and filled once by the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout swap_completed_fragment. */
public final class SwapCompletedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fromIcon;

  @NonNull
  public final ImageView toIcon;

  @NonNull
  public final TextView sourceAmount;

  @NonNull
  public final TextView targetAmount;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView rate;

  /**
   * Held as a plain Button, so a MaterialButton under this id is still accepted, since it extends
   * Button.
   */
  @NonNull
  public final Button complete;

  private SwapCompletedFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView fromIcon, @NonNull ImageView toIcon, @NonNull TextView sourceAmount, @NonNull TextView targetAmount, @NonNull TextView from, @NonNull TextView to, @NonNull TextView rate, @NonNull Button complete) {
    this.rootView = rootView;
    this.fromIcon = fromIcon;
    this.toIcon = toIcon;
    this.sourceAmount = sourceAmount;
    this.targetAmount = targetAmount;
    this.from = from;
    this.to = to;
    this.rate = rate;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwapCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, is the addView call
    // below, which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.swap_completed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapCompletedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the view being sought; for example, a missing
    // rate TextView is reached after six successful lookups, and the message names R.id.rate.
    missingId: {
      id = R.id.fromIcon;
      ImageView fromIcon = ViewBindings.findChildViewById(rootView, id);
      if (fromIcon == null) {
        break missingId;
      }

      id = R.id.toIcon;
      ImageView toIcon = ViewBindings.findChildViewById(rootView, id);
      if (toIcon == null) {
        break missingId;
      }

      id = R.id.sourceAmount;
      TextView sourceAmount = ViewBindings.findChildViewById(rootView, id);
      if (sourceAmount == null) {
        break missingId;
      }

      id = R.id.targetAmount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SwapCompletedFragmentBinding((LinearLayout) rootView, fromIcon, toIcon, sourceAmount, targetAmount, from, to, rate, complete);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
