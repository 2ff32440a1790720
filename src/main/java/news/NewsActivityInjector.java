/*
 * Listener that, once the activity's context becomes available, injects the activity via
 * NewsActivityComponent unless its injected flag is already set.
 */
package news;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivetix.wallet.screens.news.NewsActivity;

public final class NewsActivityInjector implements OnContextAvailableListener {

    public final NewsActivityBase activity;

    public NewsActivityInjector(NewsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            // Flag set first so a later inject() call skips a second injection.
            activity.injected = true;
            ((NewsActivityComponent) activity.generatedComponent())
                .injectNewsActivity((NewsActivity) activity);
        }
    }
}
