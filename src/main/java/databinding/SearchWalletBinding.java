/*
 * Binds the search_wallet_activity layout: a CoordinatorLayout root with a cancel TextView, a
 * result RecyclerView and an AppCompatEditText search field. The inflate overloads funnel into
 * bind, which resolves those three ids in order and throws, naming the first one absent. The
 * public constructor also lets callers assemble a binding from views they already hold.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class SearchWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final AppCompatEditText search;

  /** The search field (ClickRouter 19 reads it as searchInput). */
  public AppCompatEditText getSearchInput() {
    // Returns the same instance held in search, so edits made through either name act on one
    // field.
    return search;
  }

  public SearchWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView cancel, @NonNull RecyclerView resultList, @NonNull AppCompatEditText search) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.resultList = resultList;
    this.search = search;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent used only for layout params; attachToParent true then
    // adds the root via addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.search_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchWalletBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view last looked up, so a break leaves it pointing at the
    // missing one for the message at the end.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new SearchWalletBinding((CoordinatorLayout) rootView, cancel, resultList, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
