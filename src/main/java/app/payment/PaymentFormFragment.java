package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A checkout payment form screen. It shares the checkout's PaymentViewModel with the payment
 * method chooser: the view model lives in the host activity's store.
 */
public class PaymentFormFragment extends Fragment {
    public final PaymentViewModel getViewModel() {
        return new ViewModelProvider(requireActivity().getViewModelStore(), SdkUtils.getViewModelFactory(this))
                .get(PaymentViewModel.class);
    }
}
