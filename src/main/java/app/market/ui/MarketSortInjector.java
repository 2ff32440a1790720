/*
 * Component contract that MarketSortFragmentBase casts to and calls once on attach.
 */
package app.market.ui;

public interface MarketSortInjector {
    void inject();
}
