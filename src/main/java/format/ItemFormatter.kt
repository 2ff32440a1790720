/*
 * Base for formatters that build lists of instruction blocks from user info and fixed sections.
 * Subclasses get resource string lookup, plain format helpers and one shared highlight span whose
 * color comes from resources.
 */
package format

import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import api.dto.UserInfoDto
import app.instructions.adapter.InstructionBlock
import app.support.ResourceStrings
import com.xgo.wallet.R

abstract class ItemFormatter(
    val resources: ResourceStrings
) {

    /**
     * The span is created on first access and reused afterwards, so the color is resolved once per
     * formatter.
     */
    private val highlightSpanDelegate = lazy {
        ForegroundColorSpan(resources.resolveValue(R.color.black))
    }

    val highlightSpan: ForegroundColorSpan
        get() = highlightSpanDelegate.value

    abstract fun getExtras(): List<InstructionBlock>

    abstract fun getPrimaryItems(): List<InstructionBlock>

    abstract fun getSecondaryItems(): List<InstructionBlock>

    abstract fun getItemsFor(userInfo: UserInfoDto): List<InstructionBlock>

    fun getString(@StringRes id: Int, vararg args: Any): String {
        return resources.getFormattedString(id, *args)
    }

    /**
     * Uses String.format with the default locale.
     */
    fun formatString(string: String, vararg args: Any) = String.format(string, *args)
}
