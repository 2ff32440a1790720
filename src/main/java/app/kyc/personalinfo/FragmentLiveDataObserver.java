package app.kyc.personalinfo;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

import app.country.Country;
import app.databinding.CountryBinding;
import app.ui.KycNavigationKt;

import zp.z_2;

/**
 * Kind 0 reacts to a finished save; any other kind shows the selected country.
 */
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
                z_2 unit = (z_2) obj;
                int i = PersonalInfoFragment.DEFAULT_VALUE;

                // Loading is switched on and not off here, as the fragment then leaves the screen.
                personalInfoFragment.setLoading(true);
                PersonalInfoFragmentArgs args = (PersonalInfoFragmentArgs) personalInfoFragment.navArgs.getValue();
                // In edit mode the user goes back (nothing happens with no activity); otherwise
                // the KYC flow moves to its next step.
                if (args.editMode) {
                    ComponentActivity activity = personalInfoFragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                KycViewModel viewModel = (KycViewModel) personalInfoFragment.kycViewModel.getValue();
                KycNavigationKt.navigateToNextKycStep(g2.d_2.a(personalInfoFragment));
                return;
            default:
                PersonalInfoFragment owner = this.fragment;
                Country country = (Country) obj;
                int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                // A null country clears the field instead of keeping the previous one.
                if (country != null) {
                    ((CountryBinding) owner.getBinding()).countryField.setCountry(country);
                    return;
                } else {
                    ((CountryBinding) owner.getBinding()).countryField.clearCountry();
                    return;
                }
        }
    }
}
