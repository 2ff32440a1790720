/*
 * Routes a text field's editor action to one of several screen fragments, picked by kind and the
 * matching cast of the stored fragment. For kinds 0 to 2, only the Done action is handled: it
 * calls the fragment's submit or cancel method and returns true, while every other action returns
 * false. Any other kind clicks the binding's submit button for every action.
 */
package app.passwordreset;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;

import app.payment.BindingHost;
import ui.BindingHostMarker;

import app.scope.hilt.Enter2FAFragment;

public final class FragmentEditorListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction; the fragment must be of the class cast for that kind,
     * or the first action throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    // kind: 0 = password reset, 1 = sign-up, 2 = 2FA entry, otherwise binding host
    /** The password reset form's listener (kind 0). */
    public FragmentEditorListener(Fragment fragment) {
        // Defaults to kind 0, so fragment must be a PasswordResetFragment.
        this(fragment, 0);
    }

    public FragmentEditorListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 0: {
                PasswordResetFragment fragment = (PasswordResetFragment) this.fragment;
                // Returning false for actions other than Done leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    int defaultIndex = PasswordResetFragment.defaultIndex;
                    fragment.submitReset();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                SignUpFragment fragment = (SignUpFragment) this.fragment;
                int zeroFlag = SignUpFragment.ZERO_FLAG;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.submit();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                Enter2FAFragment fragment = (Enter2FAFragment) this.fragment;
                int defaultFlag = Enter2FAFragment.DEFAULT_FLAG;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.onCancel();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                // This branch ignores actionId and event, so Enter or any IME action clicks the
                // button; the result is performClick's, which is true when a click listener ran.
                BindingHost fragment = (BindingHost) this.fragment;
                BindingHostMarker marker = BindingHost.marker;
                return fragment.binding().submitButton.performClick();
            }
        }
    }
}
