package wallet.ui;

import com.mivetix.wallet.ui.BaseChartFragment;

/**
 * One observer class serves two sources. The kind fixed at construction picks the branch.
 */
public final class WalletStateObserver implements androidx.lifecycle.m0_2
{
	public final int kind;
	public final BaseChartFragment fragment;

	public WalletStateObserver(final BaseChartFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void a(Object value)
	{
		// kind 0 passes a string to the fragment; any other kind refreshes the matching adapter item
		switch (kind)
		{
		case 0:
			fragment.onStateChanged((String) value);
			break;

		default:
			HomeFeedAdapter adapter = fragment.adapter;
			if (adapter == null) adapter = null;
			// Null values are ignored. A value not in the adapter list gives index -1 and triggers
			// no refresh.
			if (value != null)
			{
				final int position = adapter.e.f.indexOf(value);
				if (position >= 0) adapter.j(position);
			}
			break;
		}
	}
}
