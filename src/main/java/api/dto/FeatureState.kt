/*
 * Two-value feature state that Gson maps from JSON ON and OFF.
 */
package api.dto

import com.google.gson.annotations.SerializedName

enum class FeatureState {
    @SerializedName("ON") ON,
    @SerializedName("OFF") OFF,
}
