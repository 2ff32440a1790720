/*
 * Resolves level-specific text by building a resource name from the key and the level. For
 * example, key "verification_level_name" and level 3 give "verification_level_name_3".
 */
package app.renbenia

import app.support.ResourceStrings
import com.xgo.wallet.R

class VerificationLevelTextResolver(val resources: ResourceStrings) {
    fun describeLevel(level: Int, key: String, default: Int?): CharSequence {
        return when (val resId = resources.getStringResourceId("${key}_$level")) {
            // A null or 0 id means no such resource exists. The default resource is tried first,
            // then the generic undefined string.
            null, 0 -> default?.let {
                resources.getString(it)
            } ?: resources.getString(R.string.verification_level_undefined)

            else -> resources.getString(resId)
        }
    }
}
