package api.dto

import md.b_2

/**
 * Null means the key was absent, which is distinct from false.
 */
data class PermalinkSetResponse(@field:b_2("data")
                              val data: Boolean? = null)
