/*
 * Holds typed references to the views of the activity_camera layout, so callers reach them as
 * fields instead of repeated findViewById calls. Either inflate overload builds the layout and
 * passes it to bind. bind looks up each of the ten child views by resource id in a fixed order and
 * builds the binding only when all of them are found. The first lookup that comes back null stops
 * the chain, and bind throws a NullPointerException naming that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xgo.wallet.R;

/** Binding for layout activity_camera (the in-app camera screens). */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private behind getRoot; bind casts it to FrameLayout, so a root
   * of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the CameraX PreviewView, so the preview API is reachable without a cast.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView uploadPreview;

  @NonNull
  public final View uploadPlaceholder;

  @NonNull
  public final LinearLayout overlay;

  @NonNull
  public final Button switchCameraButton;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final LinearLayout resultButtons;

  @NonNull
  public final Button retakeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so bind is the only way to build one, and every field comes from a successful lookup.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView,
      @NonNull ImageView uploadPreview, @NonNull View uploadPlaceholder, @NonNull LinearLayout overlay,
      @NonNull Button switchCameraButton, @NonNull Button captureButton,
      @NonNull LinearLayout resultButtons, @NonNull Button retakeButton,
      @NonNull Button confirmButton, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.uploadPreview = uploadPreview;
    this.uploadPlaceholder = uploadPlaceholder;
    this.overlay = overlay;
    this.switchCameraButton = switchCameraButton;
    this.captureButton = captureButton;
    this.resultButtons = resultButtons;
    this.retakeButton = retakeButton;
    this.confirmButton = confirmButton;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // parent instead of the layout root and bind would search the wrong view; parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break id holds the id that was not found;
    // if previewView is found but uploadPreview is not, the message names uploadPreview and no
    // later id is looked up.
    int id;
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }
      id = R.id.uploadPreview;
      ImageView uploadPreview = ViewBindings.findChildViewById(rootView, id);
      if (uploadPreview == null) {
        break missingId;
      }
      id = R.id.uploadPlaceholder;
      View uploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (uploadPlaceholder == null) {
        break missingId;
      }
      id = R.id.overlay;
      LinearLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.switchCameraButton;
      Button switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }
      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }
      id = R.id.resultButtons;
      LinearLayout resultButtons = ViewBindings.findChildViewById(rootView, id);
      if (resultButtons == null) {
        break missingId;
      }
      id = R.id.retakeButton;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      return new ActivityCameraBinding((FrameLayout) rootView, previewView, uploadPreview,
          uploadPlaceholder, overlay, switchCameraButton, captureButton, resultButtons,
          retakeButton, confirmButton, progress);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
