package api.dto

import md.b_2

/**
 * Every field may be null, and createdAt and updatedAt stay unparsed strings.
 */
data class FeatureToggleDto(
    @b_2("name") val name: String?,
    @b_2("displayName") val displayName: String?,
    @b_2("description") val description: String?,
    @b_2("state") val state: FeatureState?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,
)
