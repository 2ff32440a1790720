/*
 * Serializable value holder for an optional title that defaults to null.
 */
package app.model2

import java.io.Serializable

data class NewsSection(
    val title: String? = null
) : Serializable
