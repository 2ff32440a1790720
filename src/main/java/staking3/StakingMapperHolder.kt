/*
 * Holds one StakingMapper and exposes it through the mapper property.
 */
package staking3

class StakingMapperHolder
constructor(val mapper: StakingMapper)
