/*
 * Component contract that MarketItemFragmentBase calls once, passing itself as MarketItemFragment.
 */
package app.market.ui;

import com.mivetix.wallet.screens.market.MarketItemFragment;

public interface MarketItemInjector {
    void inject(MarketItemFragment fragment);
}
