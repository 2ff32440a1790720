/*
 * Wraps a no-argument Kotlin function so that a view click runs it. Every kind ends in the same
 * action.invoke() call. Kinds 0 and 1 first read a static field of the screen class, and any other
 * kind invokes the action directly.
 */
package app.observers3;

import android.view.View;

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs a single action; {@code kind} tells which screen created it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 0 reads PrimerBuyFormFragment.defaultFlag and kind 1 reads
        // MobileNumberFragment.DEFAULT_FLAG before the call; the action runs the same way for
        // every value.
        switch (this.kind) {
            case 0:
                Function0 buyFormAction = this.action;
                int buyFormFlag = PrimerBuyFormFragment.defaultFlag;
                buyFormAction.invoke();
                return;
            case 1:
                Function0 mobileAction = this.action;
                int mobileFlag = MobileNumberFragment.DEFAULT_FLAG;
                mobileAction.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }

    public ActionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
}
