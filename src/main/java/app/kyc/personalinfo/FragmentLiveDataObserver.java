/*
 * LiveData observer for the personal-info screen whose kind picks one of two streams. Kind 0
 * reacts to a Unit completion event: it turns loading on, then in edit mode goes back, otherwise
 * moves to the next KYC step. Any other kind renders the emitted Country in the country selector,
 * or clears the selector when the value is null.
 */
package app.kyc.personalinfo;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

import app.country.Country;
import app.ui.KycNavigationKt;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentLiveDataObserver implements Observer {
    public final int kind;
    public final PersonalInfoFragment fragment;

    public FragmentLiveDataObserver(PersonalInfoFragment personalInfoFragment, int i) {
        this.kind = i;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PersonalInfoFragment personalInfoFragment = this.fragment;
                Unit unit = (Unit) obj;
                int i = PersonalInfoFragment.DEFAULT_VALUE;

                // Loading is turned on before leaving; in edit mode with no activity attached
                // nothing more happens, so loading stays on.
                personalInfoFragment.setLoading(true);
                PersonalInfoFragmentArgs args = personalInfoFragment.getNavArgs();
                // Edit mode leaves the screen with a back press instead of moving to the next KYC
                // step.
                if (args.getEditMode()) {
                    ComponentActivity activity = personalInfoFragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                KycViewModel viewModel = personalInfoFragment.getKycViewModel();
                KycNavigationKt.navigateToNextKycStep(NavHostFragment.findNavController(personalInfoFragment));
                return;
            default:
                PersonalInfoFragment owner = this.fragment;
                Country country = (Country) obj;
                int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                // A null country means nothing is selected, so the view is cleared rather than
                // left showing the previous country.
                if (country != null) {
                    owner.getBinding().countrySelectView.setCountry(country);
                    return;
                } else {
                    owner.getBinding().countrySelectView.clear();
                    return;
                }
        }
    }
}
