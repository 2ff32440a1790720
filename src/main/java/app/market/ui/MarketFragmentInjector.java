/*
 * Component contract that MarketFragmentBase calls once, passing itself as MarketFragment.
 */
package app.market.ui;

public interface MarketFragmentInjector {
    void inject(MarketFragment fragment);
}
