/*
 * Handles a change of chart period: it restyles the period buttons, fades in the overlay, then
 * stores the chosen period in the chart view model and reloads it.
 */
package wallet.ui;

import com.mivetix.wallet.ui.BaseChartFragment;
import android.view.View;
import android.widget.RadioGroup;

import app.model2.TimeRange;

import com.mivetix.wallet.screens.wallet.ChartViewModel;

public final class ChartPeriodListener implements RadioGroup.OnCheckedChangeListener
{
	public final BaseChartFragment fragment;

	public ChartPeriodListener(BaseChartFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId)
	{
		fragment.updateChartButtonsTypeface(checkedId);

		View marker = fragment.getBinding().overlay;

		marker.clearAnimation();
		// Alpha is reset before the view is shown, so each change fades from 0 to 0.8 over 100 ms.
		marker.setAlpha(0);
		marker.setVisibility(View.VISIBLE);
		marker.animate().alpha(0.8f).setDuration(100l).setListener(null);

		ChartViewModel viewModel = fragment.getViewModel();

		// Period whose radio button was checked, a month if none matches
		TimeRange period = null;
		for (TimeRange range : TimeRange.values())
		{
			if (range.getLabelRes() == checkedId)
			{
				period = range;
				break;
			}
		}
		if (period == null)
		{
			period = TimeRange.MONTH;
		}
		// The period is written to the SavedStateHandle so it outlives process recreation, and to
		// the live value before load runs.
		viewModel.getSavedStateHandle().set("KEY_CHART_PERIOD", period);
		viewModel.getPeriod().setValue(period);
		viewModel.load();
	}

}
