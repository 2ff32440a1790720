package api.dto

import md.b_2

/**
 * FeatureToggleDto.state may also be null, so readers must handle three cases.
 */
enum class FeatureState {
    @b_2("ON") ON,
    @b_2("OFF") OFF,
}
