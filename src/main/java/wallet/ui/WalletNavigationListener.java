package wallet.ui;

import android.os.Bundle;
import android.view.View;

import app.observers2.DispatchRunnable;

import com.mivetix.wallet.screens.wallet.WalletActivity;

public final class WalletNavigationListener implements e2.m_2.b_2
{
	public final WalletActivity activity;

	public WalletNavigationListener(final WalletActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(
			e2.m_2 controller,
			e2.v_2 destination,
			Bundle arguments
	)
	{
		WalletActivity activity = this.activity;

		// Top-level destinations bring the view back; others slide it up out of the window
		if (activity.topLevelDestinationIds.contains(destination.h)) {
			View view = activity.getRecyclerView();
			view.animate()
				.translationY(0)
				.alpha(1)
				.withStartAction(new DispatchRunnable(view, 6));

			activity.minimizeButton(false);
		}
		else {
			View view = activity.getRecyclerView();

			int[] positions = new int[2];
			view.getLocationInWindow(positions);
			// Moves the view fully above the window top. For example, a top at y=200 with height
			// 600 gives -800.
			float y0 = -((float) positions[1] + view.getHeight());

			view.animate()
				.translationY(y0)
				.alpha(0)
				.withEndAction(() -> view.setVisibility(View.GONE));

			// The minimize button state follows the branch: true when leaving top level, false
			// when returning.
			activity.minimizeButton(true);
		}
	}
}
