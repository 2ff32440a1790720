package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import w2.a_2;

public final class DualCardBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView firstCard;

  /**
   * Both arguments are CardView, so passing them reversed still compiles.
   */
  public DualCardBinding(@NonNull CardView rootView, @NonNull CardView firstCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
