/*
 * Keeps a CardView root and a separate CardView reference, both final; nothing here requires them
 * to be different objects.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class DualCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView firstCard;

  public DualCardBinding(@NonNull CardView rootView, @NonNull CardView firstCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
  }

  /**
   * Returns rootView, not firstCard.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
