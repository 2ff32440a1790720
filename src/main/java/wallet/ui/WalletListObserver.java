package wallet.ui;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import com.mivetix.wallet.ui.BaseChartFragment;
import com.mivetix.wallet.data.db.Coin;
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel;

/**
 * One observer class serves two sources, selected by kind. Kind 0 requires a Coin value, and any
 * other type fails the cast.
 */
public final class WalletListObserver implements androidx.lifecycle.Observer<Object>
{
	public final int kind;
	public final BaseChartFragment fragment;

	public WalletListObserver(final BaseChartFragment fragment, int kind)
	{
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(final Object value)
	{
		// kind 0 handles an updated coin; any other kind marks the matching adapter item as changed
		switch (kind)
		{
		case 0:
		{
			final Coin coin = (Coin) value;

			WalletOtherViewModel walletOtherViewModel = fragment.getWalletOtherViewModel();
			String coinSymbol = fragment.getCoinSymbol();
			String coinName = fragment.getCoinName();
			// Loads the page's other items for the fragment's current coin symbol and name,
			// passing the view model's dispatcher.
			BuildersKt.launch(ViewModelKt.getViewModelScope(walletOtherViewModel), walletOtherViewModel.getDispatcher(), CoroutineStart.DEFAULT,
					(scope, continuation) -> LoadWalletOtherCoroutineKt.loadWalletOther(walletOtherViewModel, coinSymbol, coinName, continuation));

			// The favorite button's activated state mirrors the coin's favorite flag.
			fragment.getBinding().favorite.setActivated(coin.isFavorite());
			break;
		}

		default:
		{
			HomeFeedAdapter adapter = fragment.adapter;
			if (adapter == null) adapter = null;
			if (value != null)
			{
				// A value missing from the list gives -1 and marks nothing changed.
				final int position = adapter.getItems().indexOf(value);
				if (position >= 0) adapter.notifyItemRangeChanged(position, 1);
			}
			break;
		}
		}
	}


}
