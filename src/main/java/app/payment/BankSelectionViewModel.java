package app.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of a bank list screen: the payment method (a PaymentMethod) the bank is chosen for. */
public class BankSelectionViewModel extends ViewModel {
    public final MutableLiveData<PaymentMethod> selectedMethod = new MutableLiveData<>();
}
