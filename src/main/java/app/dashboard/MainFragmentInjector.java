package app.dashboard;

import com.mivetix.wallet.screens.main.MainFragment;

public interface MainFragmentInjector {
    /**
     * HiltMainBaseFragment casts its generated component to this type and calls it once.
     */
    void injectMainFragment(MainFragment fragment);
}
