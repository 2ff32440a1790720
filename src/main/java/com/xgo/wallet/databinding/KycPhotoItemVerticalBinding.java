package com.xgo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout kyc_photo_item_vertical. */
public final class KycPhotoItemVerticalBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView label;

  @NonNull
  public final com.xgo.wallet.databinding.KycPhotoImageBinding jalneDor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pdf;

  private KycPhotoItemVerticalBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.LinearLayout content, @NonNull androidx.appcompat.widget.AppCompatTextView label, @NonNull com.xgo.wallet.databinding.KycPhotoImageBinding jalneDor, @NonNull androidx.appcompat.widget.AppCompatImageView pdf) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.jalneDor = jalneDor;
    this.pdf = pdf;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycPhotoItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycPhotoItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_photo_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycPhotoItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      android.widget.LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.label;
      androidx.appcompat.widget.AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.jalneDor;
      View jalneDorView = ViewBindings.findChildViewById(rootView, id);
      if (jalneDorView == null) {
        break missingId;
      }
      com.xgo.wallet.databinding.KycPhotoImageBinding jalneDor = com.xgo.wallet.databinding.KycPhotoImageBinding.bind(jalneDorView);

      id = R.id.pdf;
      androidx.appcompat.widget.AppCompatImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      return new KycPhotoItemVerticalBinding((android.widget.FrameLayout) rootView, content, label, jalneDor, pdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
