/*
 * Runs a stored Function0 when a view is clicked. The classId selects a branch, but both the 0
 * branch and the default branch do nothing except invoke the same action, so every classId behaves
 * alike.
 */
package app.kyc.nav;

import android.view.View;

import com.mivetix.wallet.screens.kyc.address.AddressFragment;
import com.mivetix.wallet.screens.password.PasswordRecoveryFragment;

public final class InvokeOnClickListener implements View.OnClickListener {
    public final int classId;
    public final kotlin.jvm.functions.Function0 action;

    public InvokeOnClickListener(kotlin.jvm.functions.Function0 action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                kotlin.jvm.functions.Function0 addressAction = this.action;
                int initialValue = AddressFragment.INITIAL_VALUE;
                // The clicked View is not passed on; the action takes no arguments.
                addressAction.invoke();
                break;
            default:
                kotlin.jvm.functions.Function0 recoveryAction = this.action;
                int defaultFlag = PasswordRecoveryFragment.defaultFlag;
                // Identical in effect to case 0; only the unused constant that each branch reads
                // differs.
                recoveryAction.invoke();
                break;
        }
    }
}
