/*
 * Handles focus changes for two kinds of target, chosen by kind. For kind 0 it passes the focus
 * state to the market view model and swaps the search icon. For any other kind it calls H() on a
 * date input layout when focus is gained. The target must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package app.market.ui;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.databinding.FragmentMarketBinding;

import com.mivetix.wallet.screens.market.MarketViewModel;
import com.ixrevan.sns.core.widget.SNSDateInputLayout;
import com.xgo.wallet.R;

import java.util.Objects;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                MarketFragment fragment = (MarketFragment) target;
                MarketViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if the fragment has no view model, before anything
                // is launched.
                Objects.requireNonNull(viewModel);
                boolean isEnabled = hasFocus;
                // The coroutine runs in the view model's scope on its dispatcher, with hasFocus
                // passed as the enabled flag, so focus loss sends false.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, CoroutineStart.DEFAULT, new SetSearchEnableCoroutine(isEnabled, viewModel, null));
                ((FragmentMarketBinding) fragment.getBinding()).searchIcon.setImageResource(hasFocus ? R.drawable.ic_back : R.drawable.ic_search);
                break;

            default:
                SNSDateInputLayout layout = (SNSDateInputLayout) target;
                int i = SNSDateInputLayout.Z0;
                if (hasFocus) {
                    // Focus loss takes the other branch and does nothing.
                    layout.H();
                    break;
                } else {
                    break;
                }
        }
    }
}
