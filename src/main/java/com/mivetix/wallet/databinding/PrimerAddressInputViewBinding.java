/*
 * Binds primer_address_input_view: a LinearLayout root with a CountrySelectView, four EditTexts
 * and a Button, each exposed as a final field. inflate builds the tree and passes it to bind. bind
 * checks the six children one after another and either returns a complete instance or throws,
 * naming the first missing id.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.CountrySelectView;
import com.xgo.wallet.R;

public final class PrimerAddressInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountrySelectView countrySelectView;

  @NonNull
  public final EditText line1;

  @NonNull
  public final EditText line2;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText zip;

  @NonNull
  public final Button confirm;

  private PrimerAddressInputViewBinding(@NonNull LinearLayout rootView, @NonNull CountrySelectView countrySelectView, @NonNull EditText line1, @NonNull EditText line2, @NonNull EditText city, @NonNull EditText zip, @NonNull Button confirm) {
    this.rootView = rootView;
    this.countrySelectView = countrySelectView;
    this.line1 = line1;
    this.line2 = line2;
    this.city = city;
    this.zip = zip;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimerAddressInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimerAddressInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. A null parent combined with
    // attachToParent true ends in NullPointerException.
    View root = inflater.inflate(R.layout.primer_address_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimerAddressInputViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view. If line1, line2 and city exist
    // but zip does not, id equals R.id.zip at the break and confirm is never searched.
    missingId: {
      id = R.id.countrySelectView;
      CountrySelectView countrySelectView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectView == null) {
        break missingId;
      }

      id = R.id.line1;
      EditText line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      EditText line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view error.
      return new PrimerAddressInputViewBinding((LinearLayout) rootView, countrySelectView, line1, line2, city, zip, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
