package app.payment;

import androidx.fragment.app.Fragment;

/** Base of the bank list screens: its back click returns to the checkout's bank selection flow. */
public abstract class BankSelectionFragment extends Fragment {
    public abstract CheckoutViewModel getCheckoutViewModel();

    public abstract BankSelectionViewModel getViewModel();
}
