// Stand-in for a checkout-SDK screen (the SDK is not served): a checkout form that keeps its header
// row binding while its view exists.
package app.payment;

import androidx.fragment.app.Fragment;

public class ShareFragment extends Fragment {
    /** The SDK's holder of the screen's delegated properties; nothing is kept in it here. */
    public static final Object logger = new Object();

    public ShareFragmentBinding binding;

    public ShareFragmentBinding getBinding() {
        return binding;
    }
}
