/*
 * Shows or hides the wallet activity's recycler view with a slide and fade on each navigation
 * change, and sets the minimize button to match.
 */
package wallet.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.mivetix.wallet.screens.wallet.WalletActivity;

public final class WalletNavigationListener implements NavController.OnDestinationChangedListener
{
	public final WalletActivity activity;

	public WalletNavigationListener(final WalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDestinationChanged(
			NavController controller,
			NavDestination destination,
			Bundle arguments
	)
	{
		WalletActivity activity = this.activity;

		// Top-level destinations bring the view back; others slide it up out of the window
		if (activity.getTopLevelDestinationIds().contains(destination.getId())) {
			View view = activity.getRecyclerView();
			// Visibility is restored as the animation starts so the fade-in can be seen.
			view.animate()
				.translationY(0)
				.alpha(1)
				.withStartAction(() -> view.setVisibility(View.VISIBLE));

			activity.minimizeButton(false);
		}
		else {
			View view = activity.getRecyclerView();

			int[] positions = new int[2];
			view.getLocationInWindow(positions);
			// Moves the view up by its top in the window plus its height, so it ends fully above
			// the window; for example, a top of 200 and a height of 600 give -800.
			float y0 = -((float) positions[1] + view.getHeight());

			// GONE is set only after the slide ends, so the slide stays visible.
			view.animate()
				.translationY(y0)
				.alpha(0)
				.withEndAction(() -> view.setVisibility(View.GONE));

			activity.minimizeButton(true);
		}
	}
}
