/*
 * Closed set of staking operations, each a stateless singleton.
 */
package app.staking2

sealed class StakingAction {
    object Stake : StakingAction()
    object Unstake : StakingAction()
    object Claim : StakingAction()
}
