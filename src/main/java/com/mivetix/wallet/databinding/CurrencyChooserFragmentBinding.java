/*
 * Binds the views of its layout to typed fields under a LinearLayout root: a toolbar, a search
 * EditText, a clear ImageView and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind finds the four children by id in declaration order and throws NullPointerException naming
 * the first absent one.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout new_wallet_fragment. */
public final class CurrencyChooserFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar is typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so an instance exists only after bind has found all four views.
   */
  private CurrencyChooserFragmentBinding(@NonNull LinearLayout rootView, @NonNull View toolbar, @NonNull EditText searchInput, @NonNull ImageView clearIcon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyChooserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent is honoured by the addView call below.
    View root = inflater.inflate(R.layout.new_wallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. If, for example, clearIcon is missing, id is
    // R.id.clearIcon at the break, and recyclerView is never looked up.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout.
      return new CurrencyChooserFragmentBinding((LinearLayout) rootView, toolbar, searchInput, clearIcon, recyclerView);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
