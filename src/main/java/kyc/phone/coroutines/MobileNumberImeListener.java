/*
 * Editor-action listener that runs a stored Function0 and returns true, consuming the event, when
 * the keyboard reports IME_ACTION_DONE. Any other action id returns false without invoking it.
 */
package kyc.phone.coroutines;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;

public final class MobileNumberImeListener implements TextView.OnEditorActionListener {
    public final kotlin.jvm.functions.Function0 onDoneAction;

    /**
     * Nothing is invoked at construction; the action runs only from onEditorAction.
     */
    public MobileNumberImeListener(kotlin.jvm.functions.Function0 action) {
        this.onDoneAction = action;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        kotlin.jvm.functions.Function0 action = this.onDoneAction;
        int defaultFlag = MobileNumberFragment.DEFAULT_FLAG;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action.invoke();
            return true;
        }
        return false;
    }
}
