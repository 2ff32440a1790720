package app.payments;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * A card payment form: the chosen payment method, the form's current errors and whether it is
 * submitting.
 */
public class PaymentFormViewModel extends ViewModel {
    /** The payment method the form pays with; null until one is chosen. */
    public Object paymentMethod;

    /** The form's validation errors; null until the form has been validated, empty when valid. */
    public final MutableLiveData<List<Object>> formErrors = new MutableLiveData<>();

    public final MutableLiveData<LoadingState> state = new MutableLiveData<>(LoadingState.IDLE);
}
