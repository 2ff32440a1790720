/*
 * The one-argument constructor makes a title that is not expandable and has no code; the
 * two-argument form marks it expandable.
 */
package app.model2

import java.io.Serializable

data class Title private constructor(
    val value: String,
    val expandable: Boolean,
    val code: String?
) : Serializable {

    constructor(value: String) : this(value, false, null)

    constructor(value: String, code: String?) : this(value, true, code)
}
