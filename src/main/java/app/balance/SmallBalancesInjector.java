/*
 * Injection entry point that HiltSmallBalancesFragment calls once from onAttach to fill a
 * SmallBalancesFragment.
 */
package app.balance;

import com.mivetix.wallet.screens.balance.SmallBalancesFragment;

public interface SmallBalancesInjector {
    void injectSmallBalances(SmallBalancesFragment fragment);
}
