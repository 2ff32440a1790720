package app.payments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import address.AddressField;
import app.payment.Address;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The card checkout's shared state: which address fields are required, the address typed so far,
 * the billing address to send, the screen to show next and the payment a form asked for.
 */
public class CheckoutViewModel extends ViewModel {
    /** For each address field, whether the checkout requires it. */
    public final MutableLiveData<Map<AddressField, Boolean>> addressRequirements = new MutableLiveData<>(Collections.emptyMap());

    /** The address typed so far, by field; null before any input. */
    public final MutableLiveData<Map<AddressField, String>> addressInput = new MutableLiveData<>();

    /** The billing address last given to updateBillingAddress. */
    public final MutableLiveData<Address> billingAddress = new MutableLiveData<>();

    /** The screen the checkout is asked to show next. */
    public final MutableLiveData<CheckoutScreen> screenEvents = new MutableLiveData<>();

    /** The payment method a form asked to pay with; the payment flow takes it from here. */
    public final MutableLiveData<Object> submitRequests = new MutableLiveData<>();

    public LiveData<Map<AddressField, Boolean>> addressFieldRequirements() {
        return addressRequirements;
    }

    /** Keeps the address as the billing address, then tells onResult (null: no error). */
    public void updateBillingAddress(Address address, Function1<Object, Unit> onResult) {
        billingAddress.setValue(address);
        onResult.invoke(null);
    }

    /** The caller's form of updateBillingAddress; both parameters are always given, so mask is not used. */
    public static void updateBillingAddress$default(CheckoutViewModel viewModel, Address address, Function1<Object, Unit> onResult, int mask) {
        viewModel.updateBillingAddress(address, onResult);
    }

    /** Asks the payment flow to pay with the given method. */
    public void submit(Object paymentMethod) {
        submitRequests.setValue(paymentMethod);
    }
}
