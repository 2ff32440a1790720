/*
 * Shows dashboard header values, with the constructor's mode choosing the meaning of each update:
 * mode 0 treats it as the user title and sets the greeting text, and any other mode treats it as a
 * Float progress for the progress view. The fragment's binding must exist whenever an update
 * arrives.
 */
package app.dashboard;

import androidx.lifecycle.Observer;

import preloading.PreloaderAnimator;
import animations.ViewAnimator;
import app.databinding.DashboardFragmentBinding;
import com.xgo.wallet.R;

/**
 * Updates the title of the current Home fragment along with its animation, or the progress view
 */
public final class HomeTextObserver implements Observer<Object> {
    public final int mode;
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(Object p0) {
        switch (mode) {
            case 0: {
                String title = (String) p0;
                // A null or empty title shows the plain hello greeting; any other value, such as
                // "Main", is formatted into the home app-bar title string.
                boolean textEmpty = title == null || title.length() == 0;
                String toShow = textEmpty ? fragment.getString(R.string.hello) : fragment.getString(R.string.home_appbar_title, title);
                // Apply the changes
                ((DashboardFragmentBinding) fragment.getBinding()).titleText.setText(toShow);
                // Show the text item
                PreloaderAnimator.hidePreloader(((DashboardFragmentBinding) fragment.getBinding()).titlePreloader, ((DashboardFragmentBinding) fragment.getBinding()).titlePreloader);
                // The preloader is hidden and the title animated on every update, not only the
                // first one.
                ViewAnimator.animate((((DashboardFragmentBinding) fragment.getBinding()).titleText));
                return;
            }
            default: {
                // Cast without a check, so this instance must observe a Float stream.
                Float progress = (Float) p0;
                ((DashboardFragmentBinding) fragment.getBinding()).progressView.setProgress(progress);
                return;
            }
        }
    }

    public HomeTextObserver(DashboardFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
