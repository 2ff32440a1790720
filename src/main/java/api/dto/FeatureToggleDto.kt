/*
 * Gson target for one feature toggle, with every field nullable so absent JSON keys arrive as null
 * and timestamps stay raw strings.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class FeatureToggleDto(
    @SerializedName("name") val name: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("state") val state: FeatureState?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
)
