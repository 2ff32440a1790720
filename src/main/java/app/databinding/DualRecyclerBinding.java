/*
 * Holds a RecyclerView root and a second RecyclerView reference; both are final, and nothing here
 * requires them to be different objects.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;


public final class DualRecyclerBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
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
