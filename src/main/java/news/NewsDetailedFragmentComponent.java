/*
 * HiltNewsDetailedFragment calls this once per instance, passing itself as NewsDetailedFragment.
 */
package news;

import com.mivetix.wallet.screens.news.NewsDetailedFragment;

public interface NewsDetailedFragmentComponent {

    void injectNewsDetailedFragment(NewsDetailedFragment fragment);
}
