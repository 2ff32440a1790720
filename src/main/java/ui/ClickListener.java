/*
 * Serves many views with one click listener: an int action fixed at construction picks which
 * handler runs, and target and argument are cast to the types that handler needs. Handlers forward
 * an adapter item to a callback, send a start-to-end time range for a chosen interval, toggle a
 * collapsible sign-up section, or pass a payment result on. The casts happen only at click time,
 * so a wrong pairing of action and objects fails on the click, not when the listener is built.
 */
package ui;

import android.view.View;

import androidx.fragment.app.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSignUpBinding;
import app.kyc.hilt.BaseDocumentFragment;
import app.kyc.hilt.ClickableAdapter;
import app.observers3.CurrencyPickerAdapter;
import app.payment.PaymentEvent;
import app.payment.PaymentOption;
import app.payment.PaymentRow;
import app.payment.Presenter;
import app.registration.ui.PairForwardingListener;
import app.registration.ui.TimeIntervalViewModel;

import com.google.android.material.datepicker.f0_2;
import com.google.android.material.datepicker.s_2;
import com.mivetix.wallet.data.db.WalletCoin;
import com.mivetix.wallet.screens.history.Interval;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.xgo.wallet.R;

import common.ValuePair;

import functions.Function1;

import items.ItemHolder;

import nav.NavController;

import wallet.ui.SearchHistoryAdapter;

import java.util.Calendar;

import tuples.Pair;

public final class ClickListener implements View.OnClickListener {
    /**
     * The runtime types of target and argument must match what the case for action casts them to,
     * or onClick throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * Values 0 to 6 have their own cases; any other value reaches the default branch, which treats
     * target as a Presenter.
     */
    public final int action;

    public ClickListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                NavController controller = (NavController) target;
                controller.reset();
                controller.refresh();
                break;
            case 1:
                CurrencyPickerAdapter adapter = (CurrencyPickerAdapter) target;
                ItemHolder holder = (ItemHolder) argument;
                ((Function1) adapter.onItemSelected).invoke(holder.getItem());
                break;
            case 2:
                ItemHolder timeHolder = (ItemHolder) target;
                TimeIntervalViewModel intervalModel = (TimeIntervalViewModel) argument;
                // cal is moved back from now while today stays at now; each preset sends
                // Pair(Pair(startMillis, endMillis), interval). For Week, start is seven days
                // before the click.
                Calendar cal = Calendar.getInstance();
                Calendar today = Calendar.getInstance();

                Interval intervalVal = (Interval) timeHolder.getItem();

                // A null item throws NullPointerException here, and an Interval with no case below
                // does nothing.
                switch (intervalVal) {
                    case Week:
                        cal.add(Calendar.DAY_OF_YEAR, -7);
                        intervalModel.onIntervalSelected.invoke(
                                new Pair<>(new Pair<>(cal.getTimeInMillis(), today.getTimeInMillis()), timeHolder.getItem())
                        );
                        break;
                    case Month:
                        // Month is a fixed 30 days, not a calendar month: a click on March 31
                        // gives a start of March 1.
                        cal.add(Calendar.DAY_OF_YEAR, -30);
                        intervalModel.onIntervalSelected.invoke(
                                new Pair<>(new Pair<>(cal.getTimeInMillis(), today.getTimeInMillis()), timeHolder.getItem())
                        );
                        break;
                    case HalfYear:
                        cal.add(Calendar.DAY_OF_YEAR, -182);
                        intervalModel.onIntervalSelected.invoke(
                                new Pair<>(new Pair<>(cal.getTimeInMillis(), today.getTimeInMillis()), timeHolder.getItem())
                        );
                        break;
                    case Year:
                        // Year is a fixed 365 days, so across a February 29 the start lands one
                        // day later than the same date a year earlier.
                        cal.add(Calendar.DAY_OF_YEAR, -365);
                        intervalModel.onIntervalSelected.invoke(
                                new Pair<>(new Pair<>(cal.getTimeInMillis(), today.getTimeInMillis()), timeHolder.getItem())
                        );
                        break;
                    case Custom:
                        // Custom sends nothing to onIntervalSelected here; the result is left to a
                        // PairForwardingListener built from the model and holder, which is
                        // attached to the picker after it is shown.
                        e0_2 fragmentManager = intervalModel.fragmentManager;
                        PairForwardingListener listener = new PairForwardingListener(intervalModel, timeHolder);
                        s_2.d_2 pickerBuilder = new s_2.d_2<>(new f0_2());
                        pickerBuilder.b = R.style.ThemeMaterialCalendar;
                        // Preselect today as both start and end of the range.
                        Calendar now = Calendar.getInstance();
                        pickerBuilder.e = new ValuePair<>(now.getTimeInMillis(), now.getTimeInMillis());
                        s_2 picker = pickerBuilder.a();
                        picker.show(fragmentManager, picker.toString());
                        picker.i(listener);
                        break;
                }
                break;
            case 3:
                ClickableAdapter documentAdapter = (BaseDocumentFragment.DocumentAdapter) target;
                RecyclerView.b0_2 itemHolder2 = (ItemHolder) argument;
                documentAdapter.clickListener.invoke(itemHolder2.e());
                break;
            case 4:
                FragmentSignUpBinding binding = (FragmentSignUpBinding) target;
                SignUpFragment fragment = (SignUpFragment) argument;
                int visibility = binding.collapsibleSection.getVisibility();
                // Only VISIBLE collapses; GONE or INVISIBLE both expand, so an invisible section
                // becomes visible on the first click.
                binding.collapsibleSection.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                fragment.updateArrowIcon();
                // Visibility is read again after the toggle, so the scroll step runs only when the
                // section has just expanded.
                if (binding.collapsibleSection.getVisibility() == View.VISIBLE) {
                    binding.scrollView.j(View.FOCUS_DOWN);
                }
                break;
            case 5:
                SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) target;
                ItemHolder holder2 = (ItemHolder) argument;
                // The item must be a WalletCoin; the callback receives its coin's id, not the
                // WalletCoin itself.
                historyAdapter.onQueryClick.invoke(((WalletCoin) holder2.getItem()).getCoin().getId());
                break;
            case 6:
                PaymentRow paymentRow = (PaymentRow) target;
                PaymentOption paymentOption = (PaymentOption) argument;
                // The row's callback gets only the option's result, not the option.
                paymentRow.callback.onResult(paymentOption.getResult());
                break;
            default:
                ((Presenter) target).handle(((PaymentEvent) argument).payload);
        }
    }

}
