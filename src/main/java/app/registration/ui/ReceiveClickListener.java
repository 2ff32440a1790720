/*
 * Handles three click actions chosen by actionId: toggling a coin in a selection list, reporting a
 * chosen receive address, and, for any other id, revealing the receive address. host and payload
 * are cast per branch, so a listener is valid only for the pairing its id expects. The reveal
 * branch logs analytics and starts the payment-id copy coroutine. It then switches the address
 * view from its blurred state to its active one.
 */
package app.registration.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.databinding.ErrorStateBinding;
import com.mivetix.wallet.databinding.ReceiveFragmentBinding;
import app.receive.AddressChooserAdapter;
import app.receive.CopyPaymentIdCoroutine;
import app.receive.MultiClickListener;
import analytics.AnalyticsTracker;

import com.mivetix.wallet.data.db.WalletCoin;
import com.mivetix.wallet.screens.receive.ReceiveAddressTextView;
import com.mivetix.wallet.screens.receive.ReceiveFragment;
import com.mivetix.wallet.screens.receive.ReceiveViewModel;
import com.mivetix.wallet.utils.views.BlurView;
import com.xgo.wallet.R;

/**
 * Shared click listener; {@code actionId} selects what a click does with {@code host} and {@code payload}.
 */
public final class ReceiveClickListener implements View.OnClickListener {
    public final Object host;
    public final Object payload;
    public final int actionId;
    public ReceiveClickListener(Object host, Object payload,int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.payload = payload;

    }
    @Override
    public void onClick(View it) {
        switch (actionId) {

            case 0:
                RegistrationSteps steps     = (RegistrationSteps) host;
                AdapterDelegateViewBindingViewHolder itemHolder =(AdapterDelegateViewBindingViewHolder) payload;
                // toggles the coin id in the selection
                if (!steps.getItems().remove(((WalletCoin)itemHolder.getItem()).getCoin().getId())) {
                    // remove returns false only when the id was absent, and only then is it added,
                    // so an id is never stored twice. For example, a present id gets removed and
                    // an absent id gets added.
                    steps.getItems().add(((WalletCoin)itemHolder.getItem()).getCoin().getId());
                }
                // Row 0 is refreshed as well as the clicked row. When the clicked row is itself 0,
                // that row is updated twice.
                steps.updateSelection(itemHolder.getBindingAdapterPosition());
                steps.updateSelection(0);

                return;

        case 1:
            AddressChooserAdapter adapter = (AddressChooserAdapter) host;
            // The holder's item must be an AddressResponse; it is passed straight to the selection
            // callback.
            adapter.getOnAddressSelected().invoke((com.mivetix.wallet.data.response.AddressResponse) ((AdapterDelegateViewBindingViewHolder)payload).getItem());

            return;

            default:
                ReceiveFragment fragment = (ReceiveFragment) host;
                ReceiveFragmentBinding binding =(ReceiveFragmentBinding)payload;

                ReceiveViewModel viewModel = fragment.getViewModel();

                AnalyticsTracker analyticsTracker =viewModel.getAnalytics();
                // The event carries two fields, currency and action "Copy Memo", and is tracked
                // before the copy coroutine starts.
                kotlin.Pair[] pairs = new kotlin.Pair[2];
                pairs[0] =new kotlin.Pair<>("currency",viewModel.getCurrency());
                pairs[1] =new kotlin.Pair<>("action","Copy Memo");
                analyticsTracker.track("wl_receive_address_share",
                        kotlin.collections.MapsKt.mapOf(pairs));
                // The copy runs in the view model's scope with its launch context. The view
                // changes below happen at once and do not wait for it.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getLaunchContext(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CopyPaymentIdCoroutine(viewModel).invoke(continuation));

                binding.copyButton.setEnabled(true);

                {
                    ReceiveAddressTextView addressView =binding.addressView;
                    addressView.setBlurEnabled(false);

                    // The stored listener is reinstalled only if one exists; otherwise the view
                    // keeps whatever listener it already has.
                    View.OnClickListener clickListener = addressView.getClickListener();
                    if (clickListener != null) {

                        addressView.setOnClickListener(clickListener);
                    }
                    {
                        ErrorStateBinding errorStateBinding = addressView.getBinding();
                        ((AppCompatTextView)errorStateBinding.errorMessage).setText(addressView.getContext().getString(R.string.receive_address));

                        // The error-state icon and the address view are re-enabled, after the
                        // message is replaced by the receive address label. The error state is
                        // then given a MultiClickListener built from the same view and binding.
                        errorStateBinding.errorIcon.setEnabled(true);
                        addressView.setEnabled(true);
                        ((AppCompatTextView)errorStateBinding.errorState).setOnClickListener(new MultiClickListener(addressView, errorStateBinding, 0));

                        {
                            BlurView blurView =  (BlurView)(errorStateBinding.tryAgain);


                            {
                                // removes the blur overlay view tagged "e"
                                View overlay = blurView.findViewWithTag("e");
                                if (overlay != null) {

                                    blurView.removeView(overlay);

                                }
                            }
                            {
                                // Clearing rootView makes a repeat click skip this step.
                                View rootView = blurView.getBlurTarget();
                                if (rootView != null) {
                                    rootView.setVisibility(View.VISIBLE);
                                }
                                // The blur view is hidden only after its target has been made
                                // visible, so the address area is not left blank in between.
                                blurView.setVisibility(View.GONE);
                                blurView.setBlurTarget(null);

                            }

                        }
                    }
                }

                return;

        }

    }
}
