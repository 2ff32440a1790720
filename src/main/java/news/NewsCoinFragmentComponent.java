/*
 * HiltNewsCoinFragment calls this on first attach, passing itself as NewsCoinFragment.
 */
package news;

import com.mivetix.wallet.screens.news.NewsCoinFragment;

public interface NewsCoinFragmentComponent {

    void injectNewsCoinFragment(NewsCoinFragment fragment);
}
