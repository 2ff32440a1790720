/*
 * Inflates the recycler_view layout, whose root is itself the list, and wraps it so the list is
 * reachable both as root and as secondList.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout recycler_view, written like Android's generated bindings. */
public final class RecyclerViewBinding implements ViewBinding {

  private final RecyclerView rootView;

  public final RecyclerView secondList;

  public RecyclerViewBinding(RecyclerView rootView, RecyclerView secondList) {
    this.rootView = rootView;
    this.secondList = secondList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params; a true attachToParent then adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup happens: the same view fills both fields, and a root that is not a
    // RecyclerView fails this cast with ClassCastException.
    return new RecyclerViewBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
