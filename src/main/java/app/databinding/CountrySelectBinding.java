/*
 * Holds references to the country picker's root, its two Groups, and the flag and nationality
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/** Binding of country_select_view: the selected country's flag and name, or the empty prompt. */
public final class CountrySelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group countryNotSelectedGroup;

  @NonNull
  public final Group countrySelectedGroup;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatTextView nationality;

  /**
   * This constructor is the only way to build one, so callers find and pass every view themselves.
   * All fields, the root included, are public and final.
   */
  public CountrySelectBinding(@NonNull ConstraintLayout rootView, @NonNull Group countryNotSelectedGroup,
      @NonNull Group countrySelectedGroup, @NonNull AppCompatImageView flag,
      @NonNull AppCompatTextView nationality) {
    this.rootView = rootView;
    this.countryNotSelectedGroup = countryNotSelectedGroup;
    this.countrySelectedGroup = countrySelectedGroup;
    this.flag = flag;
    this.nationality = nationality;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
