/*
 * Handles the terms checkbox. Each toggle logs an analytics event with the new state as a string
 * and stores the boolean in the view model's saved state.
 */
package app.signup.ui;

import android.widget.CompoundButton;

import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.mivetix.wallet.screens.registration.signup.SignUpViewModel;

import java.util.Collections;

public final class TermsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SignUpFragment fragment;

    public TermsCheckListener(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SignUpFragment signUpFragment = this.fragment;
        SignUpViewModel viewModel = signUpFragment.getViewModel();
        viewModel.getAnalytics().track("wl_terms_of_use_and_privacy_policy", Collections.singletonMap("is_checked", String.valueOf(z)));
        // Storing the value under this key in the SavedStateHandle lets the checked state outlive
        // recreation of the screen.
        viewModel.getSavedStateHandle().set("KEY_TERMS_CHECKED", z);
    }
}
