package app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mivetix.wallet.utils.views.PinView;

/**
 * The PIN-setup screen's binding as the dispatchers read it: its PIN field is [pinView], also
 * named [pinInput].
 */
public abstract class SetupPinBinder implements ViewBinding {
  @NonNull
  public final PinView pinView;

  @NonNull
  public final PinView pinInput;

  /** The PIN field's message line, where a wrong PIN is reported. */
  @NonNull
  public final android.view.View errorView;

  protected SetupPinBinder(@NonNull PinView pin) {
    this.pinView = pin;
    this.pinInput = pin;
    this.errorView = pin.getBinding().labelText;
  }
}
