/*
 * Reacts to one observed value on behalf of an AddressFragment, with the behaviour chosen by the
 * classId fixed at construction. With classId 0 the value itself is ignored: the fragment turns on
 * its loading state and then either goes back or moves on to the next KYC step, as its navigation
 * arguments decide. Any other classId treats the value as a State and writes that state's name
 * into the state field of the fragment's binding.
 */
package app.kyc.nav;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.m0_2;

import app.databinding.StateChooserBinding;
import app.support.BaseBindingFragment;
import app.ui.KycNavigationKt;

import com.mivetix.wallet.data.kyc.State;
import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.address.AddressFragment;

public final class AddressObserver implements m0_2 {
    public final int classId;
    public final AddressFragment fragment;

    public AddressObserver(AddressFragment addressFragment, int classId) {
        this.classId = classId;
        this.fragment = addressFragment;
    }

    @Override
    public final void a(Object obj) {
        // Only 0 is matched explicitly, so every other classId, such as 1, takes the State branch.
        switch (this.classId) {
            case 0:
                AddressFragment addressFragment = this.fragment;
                int initialValue = AddressFragment.INITIAL_VALUE;
                // Loading is switched on before either navigation path, and nothing in this
                // observer switches it off again.
                addressFragment.setLoading(true);
                // Either return to the previous screen or continue the KYC flow
                if (((AddressArgs) addressFragment.args.getValue()).goBack) {
                    ComponentActivity activity = addressFragment.getActivity();
                    // getActivity is null while the fragment is not attached, and in that case the
                    // back press is skipped.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    KycViewModel kycViewModel = (KycViewModel) addressFragment.kycViewModel.getValue();
                    KycNavigationKt.navigateToNextStep(g2.d_2.a(addressFragment));
                }
                break;
            default:
                BaseBindingFragment bindingFragment = this.fragment;
                State state = (State) obj;
                int stateInitialValue = AddressFragment.INITIAL_VALUE;
                // A null State leaves the field's current text as it is rather than clearing it.
                if (state != null) {
                    ((StateChooserBinding) bindingFragment.getBinding()).stateField.setText(state.getStateName());
                }
                break;
        }
    }
}
