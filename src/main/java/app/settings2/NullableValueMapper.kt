/*
 * Maps optional user info to its external id, or null.
 */
package app.settings2

import androidx.arch.core.util.Function
import api.dto.UserInfoDto

class NullableValueMapper : Function<UserInfoDto?, String?> {
    override fun apply(o: UserInfoDto?): String? = o?.externalId
}
