/*
 * Binds the setup_2fa_fragment layout: a ConstraintLayout root with back, skip, info, a groupStep1
 * Group, install and next buttons and a nextProgress bar, all required. Both inflate overloads end
 * in bind, which resolves the seven ids in declaration order and builds the binding only if every
 * one is present. Otherwise it throws NullPointerException carrying the resource name of the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class Setup2faFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView info;

  /**
   * A ConstraintLayout Group, found by id like the other views; it draws nothing itself and
   * instead sets the visibility of the views it references.
   */
  @NonNull
  public final Group groupStep1;

  @NonNull
  public final MaterialButton install;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ProgressBar nextProgress;

  private Setup2faFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull TextView skip, @NonNull TextView info, @NonNull Group groupStep1, @NonNull MaterialButton install, @NonNull MaterialButton next, @NonNull ProgressBar nextProgress) {
    this.rootView = rootView;
    this.back = back;
    this.skip = skip;
    this.info = info;
    this.groupStep1 = groupStep1;
    this.install = install;
    this.next = next;
    this.nextProgress = nextProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Setup2faFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Setup2faFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only provides layout params, and
    // the manual addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.setup_2fa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Setup2faFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup skip straight to the error path. id is reassigned
    // before each lookup, so after a break it is the id of the view that was not found; for
    // example, it is R.id.groupStep1 when only the Group is missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.groupStep1;
      Group groupStep1 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep1 == null) {
        break missingId;
      }

      id = R.id.install;
      MaterialButton install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextProgress;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      return new Setup2faFragmentBinding((ConstraintLayout) rootView, back, skip, info, groupStep1, install, next, nextProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
