package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a LinearLayout root that holds an icon and a RecyclerView. getRoot() returns the root.
 */
public final class ListWithIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView list;

  public ListWithIconBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
