/*
 * Routes the keyboard Done action of a text field to a callback chosen by kind: kind 0 invokes a
 * stored Function0, and any other kind calls submitSignIn on a SignInFragment.
 */
package kyc.phone.coroutines;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivetix.wallet.screens.kyc.phone.SMSFragment;
import com.mivetix.wallet.screens.registration.singin.SignInFragment;

/**
 * kind 0 needs a Function0 target and any other kind a SignInFragment. A mismatched target throws
 * ClassCastException on the first editor action.
 */
public final class ImeActionRouter implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    /**
     * The target is stored without a type check; only the cast in onEditorAction checks it.
     */
    public ImeActionRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Both branches return true only for IME_ACTION_DONE; any other action id leaves handled
        // false, so the event is reported as not consumed and is left to the framework.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)
                        this.target;
                int initialValue = SMSFragment.initialValue;
                handled = actionId == EditorInfo.IME_ACTION_DONE;
                if (handled) {
                    action.invoke();
                    return true;
                }
                break;
            default:
                SignInFragment signInFragment = (SignInFragment) this.target;
                int initialState = SignInFragment.INITIAL_STATE2;
                handled = actionId == EditorInfo.IME_ACTION_DONE;
                if (handled) {
                    signInFragment.submitSignIn();
                    return true;
                }
                break;
        }
        return handled;
    }
}
