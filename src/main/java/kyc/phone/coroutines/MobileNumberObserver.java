/*
 * Observer for MobileNumberFragment whose kind selects how an observed value is handled: kind 0
 * expects a Boolean and any other kind a Country.
 */
package kyc.phone.coroutines;

import androidx.lifecycle.Observer;

import app.country.Country;

import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;
import com.xgo.wallet.R;

import e2.b0_2;
import e2.v_2;

public final class MobileNumberObserver implements Observer {
    public final int kind;
    public final MobileNumberFragment fragment;

    public MobileNumberObserver(MobileNumberFragment mobileNumberFragment, int kind) {
        this.kind = kind;
        this.fragment = mobileNumberFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MobileNumberFragment mobileNumberFragment = this.fragment;
                Boolean verified = (Boolean) obj;
                int defaultFlag = MobileNumberFragment.DEFAULT_FLAG;
                // Loading is switched on for every value, true or false; only true goes on to
                // navigate to kycReviewFragment.
                mobileNumberFragment.setLoading(true);
                if (verified.booleanValue()) {
                    e2.j_2 currentEntry = g2.d_2.a(mobileNumberFragment).m();
                    v_2 destination = currentEntry != null ? currentEntry.b : null;
                    // The id given to b0_2 is the current entry's destination h, or
                    // kycSelfieFragment when m() yields no entry or the entry has no destination.
                    int destinationId = destination != null ? destination.h : R.id_2.kycSelfieFragment;
                    b0_2 navOptions = new b0_2(false, false, destinationId, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                    g2.d_2.a(mobileNumberFragment).o(R.id_2.kycReviewFragment, null, navOptions, null);
                    break;
                }
                break;
            default:
                MobileNumberFragment mobileNumberFragment2 = this.fragment;
                Country country = (Country) obj;
                int defaultFlag2 = MobileNumberFragment.DEFAULT_FLAG;
                // Forwards the observed country into the view model's countryData through j.
                mobileNumberFragment2.getViewModel().countryData.j(country);
                break;
        }
    }
}
