/*
 * Declares the single injectDialog callback that HiltBindingBottomSheet reaches by casting its
 * generated component.
 */
package app.staking;

public interface StakingDisableInjector {
    void injectDialog();
}
