package app.model

import android.graphics.drawable.Drawable

/**
 * One row of the verification SDK's support sheet: what kind of contact it is ([type], the
 * ordinal of the support item kind: email, URL or custom), its [value] (address or link), an
 * optional [onClick] that handles the tap instead, the texts and the icon ([icon], or [iconName]
 * looked up in the icon provider). Rows with a [key] are filtered out of the sheet.
 */
class SupportItem(
    @JvmField val type: Int,
    @JvmField val value: String?,
    @JvmField val onClick: ((SupportItem) -> Unit)? = null,
    val titleRes: Int,
    val subtitleRes: Int,
    val icon: Drawable? = null,
    val iconName: String? = null,
    private val key: String? = null,
) {
    fun key(): String? = key

    override fun toString(): String = "SupportItem(type=$type, value=$value, key=$key)"
}
