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

  protected SetupPinBinder(@NonNull PinView pin) {
    this.pinView = pin;
    this.pinInput = pin;
  }
}
