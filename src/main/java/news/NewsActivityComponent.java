/*
 * Injection hook called by NewsActivityBase and NewsActivityInjector for a NewsActivity.
 */
package news;

import com.mivetix.wallet.screens.news.NewsActivity;

public interface NewsActivityComponent {

    void injectNewsActivity(NewsActivity activity);
}
