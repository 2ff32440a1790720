/*
 * Reacts to each new String reference by updating the transfer fragment's counterpart views and
 * summary, then revalidating the input.
 */
package app.transfers;

import androidx.lifecycle.Observer;

import com.mivetix.wallet.screens.transfers.TransfersFragment;
import com.mivetix.wallet.utils.views.TransferInputView;

import databinding.FragmentTransfersBinding;

public final class TransferResultObserver implements Observer<String> {

    public final TransfersFragment fragment;
    public final TransferInputView toView;
    public final TransferInputView fromView;
    public final FragmentTransfersBinding binding;

    /**
     * Parameters come as from then to, while the fields declare to first; callers must pass the
     * views in parameter order.
     */
    public TransferResultObserver(
            final TransfersFragment fragment,
            final TransferInputView fromView,
            final TransferInputView toView,
            final FragmentTransfersBinding binding) {
        this.fragment = fragment;
        this.fromView = fromView;
        this.toView = toView;
        this.binding = binding;
    }

    @Override public final void onChanged(final String reference) {
        fragment.updateCounterpart(reference, fromView, toView, binding.summaryView);
        // Runs after the update so validation sees the counterpart just set.
        fragment.validateInput();
    }

}
