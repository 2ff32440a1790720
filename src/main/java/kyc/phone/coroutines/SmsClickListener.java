/*
 * Click listener that invokes a stored Function0 once per click, whatever kind is given.
 */
package kyc.phone.coroutines;

import android.view.View;

import com.mivetix.wallet.screens.kyc.phone.SMSFragment;

public final class SmsClickListener implements View.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAction;

    public SmsClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> action, int kind) {
        this.kind = kind;
        this.onClickAction = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind only selects a branch; both run the same action with no arguments and ignore the
        // clicked view.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0<kotlin.Unit> action = this.onClickAction;
                int initialValue = SMSFragment.initialValue;
                action.invoke();
                return;
            default:
                this.onClickAction.invoke();
                return;
        }
    }
}
