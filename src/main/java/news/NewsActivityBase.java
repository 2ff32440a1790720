/*
 * Activity base that injects itself as a NewsActivity through NewsActivityComponent once, either
 * from the context-available listener registered in the constructor or from inject(); both paths
 * share the injected flag.
 */
package news;

import app.injection.BasePopupActivity;

import com.mivetix.wallet.screens.news.NewsActivity;

public abstract class NewsActivityBase extends BasePopupActivity {

    public boolean injected = false;

    public NewsActivityBase(int width, int height) {
        super(width, height);
        addOnContextAvailableListener(new NewsActivityInjector(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((NewsActivityComponent) generatedComponent())
                .injectNewsActivity((NewsActivity) this);
        }
    }
}
