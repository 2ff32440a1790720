/*
 * Binds the qr_scanner_activity layout, a FrameLayout holding one DecoratedBarcodeView, to a typed
 * field that getScanner also returns. inflate creates the tree and passes the root to bind, which
 * requires that single scanner view and throws naming its ID when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.xgo.wallet.R;

/** View binding of layout qr_scanner_activity. */
public final class QrScannerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  /** The hub's name for {@link #barcodeScanner}. */
  @NonNull
  public DecoratedBarcodeView getScanner() {
    return barcodeScanner;
  }

  /**
   * Private, so bind is the only way to get an instance and the scanner view is always one found
   * under the root.
   */
  private QrScannerActivityBinding(@NonNull FrameLayout rootView, @NonNull DecoratedBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScannerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qr_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScannerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barcodeScanner;
      // With only one lookup, a missing scanner is the only case that reaches the throw below.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      return new QrScannerActivityBinding((FrameLayout) rootView, barcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
