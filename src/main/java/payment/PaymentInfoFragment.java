package payment;

import androidx.fragment.app.Fragment;

/** A checkout information screen; its back button (ActionClickListener, type 19) pops it. */
public class PaymentInfoFragment extends Fragment {
    public static final PaymentCompanion Companion = new PaymentCompanion();
}
