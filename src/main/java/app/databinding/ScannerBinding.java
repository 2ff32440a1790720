/*
 * Holds six views of an already inflated screen, from the ConstraintLayout root down to the
 * DecoratedBarcodeView. Callers reach each one by field instead of by ID lookup, and the
 * constructor only stores what it is given.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for a ConstraintLayout root with back, icon and keyboard views, a header layout and a
 * DecoratedBarcodeView. getRoot() returns the root.
 */
public final class ScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton keyboard;

  /**
   * A DecoratedBarcodeView; this binding calls nothing on it and only keeps the reference.
   */
  @NonNull
  public final DecoratedBarcodeView scanner;

  /**
   * Arguments follow the field order, with back before header and scanner last.
   */
  public ScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView icon,
      @NonNull MaterialButton keyboard, @NonNull DecoratedBarcodeView scanner) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.icon = icon;
    this.keyboard = keyboard;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
