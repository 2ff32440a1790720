package com.xgo.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout kyc_photo_image. */
public final class KycPhotoImageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final android.widget.ProgressBar imageProgress;

  private KycPhotoImageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView image, @NonNull android.widget.ProgressBar imageProgress) {
    this.rootView = rootView;
    this.image = image;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycPhotoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycPhotoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      androidx.appcompat.widget.AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      android.widget.ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      return new KycPhotoImageBinding((android.widget.FrameLayout) rootView, image, imageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
