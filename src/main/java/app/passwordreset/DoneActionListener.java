package app.passwordreset;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivetix.wallet.screens.password.PasswordRecoveryFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 expects a Function0 target; any other kind expects a Setup2FAValidationFragment. A wrong
 * target type throws ClassCastException on the first action.
 */
public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public DoneActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 0: {
                Function0 target = (Function0) this.target;
                int defaultFlag = PasswordRecoveryFragment.defaultFlag;
                // Returning false for actions other than Done leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    target.invoke();
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                Setup2FAValidationFragment target = (Setup2FAValidationFragment) this.target;
                int defaultValue = Setup2FAValidationFragment.DEFAULT_VALUE;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    target.verifyCode();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
