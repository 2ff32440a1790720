/*
 * Component contract that MarketFilterFragmentBase casts to and calls once on attach.
 */
package app.market.ui;

public interface MarketFilterInjector {
    void inject();
}
