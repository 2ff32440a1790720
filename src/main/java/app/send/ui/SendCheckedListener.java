/*
 * One checked-change listener serves two screens, and kind picks the branch. Kind 0 treats target
 * as a SendFragment and updates the include-fee setting in its view model. Any other kind treats
 * target as a RadioViewHolder and reports that row's option id to its callback.
 */
package app.send.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.send.coroutines.IncludeFeeChangedContinuation;
import com.mivetix.wallet.screens.send.SendFragment;
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel;

public final class SendCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Its type depends on kind, so the two arguments must match when the listener is built.
     */
    public final Object target;

    public SendCheckedListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.kind) {
            case 0:
                SendFragment fragment = (SendFragment) this.target;
                SendViewModel model = fragment.getViewModel();
                // Persist and recompute only when the include-fee flag actually changes.
                if (((Boolean) model.getIncludeFeeState().getValue()).booleanValue() != checked) {
                    // Saved state is written before the coroutine starts. For example, state true
                    // and checked false stores false, then launches the change handler.
                    model.getSavedStateHandle().set("KEY_INCLUDE_FEE", Boolean.valueOf(checked));
                    // Runs in the view model's scope, so the work is cancelled when the view model
                    // is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new IncludeFeeChangedContinuation(model).handleChanged(continuation));
                }
                return;
            default:
                RadioViewHolder holder = (RadioViewHolder) this.target;
                // The checked value is not passed on, so checking and unchecking report the same
                // option id.
                holder.onChecked.invoke(holder.item.option.getId());
                return;
        }
    }
}
