/*
 * Injection entry point that HiltBalanceInfoFragment calls once from onAttach to fill a
 * BalanceInfoFragment.
 */
package app.balance;

import com.mivetix.wallet.screens.balance.BalanceInfoFragment;

public interface BalanceInfoInjector {
    void injectBalanceInfo(BalanceInfoFragment fragment);
}
