package app.payment;

import androidx.fragment.app.Fragment;

/** The screen shown while a payment method loads. */
public class PaymentMethodLoadingFragment extends Fragment {
}
