package staking2;

/**
 * Injection entry point for StakingCoinsListFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface StakingCoinsListInjector {
  void injectStakingCoinsListFragment(StakingCoinsListFragment fragment);
}
