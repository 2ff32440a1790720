/*
 * Stores a RecyclerView root and one more RecyclerView reference, fixed at construction; the
 * binding sets up no adapter and allows both to be the same object.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class DualRecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  public DualRecyclerPanelBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  /**
   * Returns rootView rather than firstList.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
