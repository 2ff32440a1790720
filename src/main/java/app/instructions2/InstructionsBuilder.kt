/*
 * Builds the instruction views for a step and scene from string resources, where each piece of
 * text is a numbered field. getText resolves a field through three keys made by buildKey: first
 * the document type, then the step, then "defaults". buildViews turns each non-empty field into a
 * centred title, a centred subtitle, a feature bullet, and approved or rejected status bullets,
 * and drops any field that is empty. hasInstructions relies on the same lookup for field 1.
 */
package app.instructions2

import android.content.Context
import android.view.Gravity
import android.view.View
import com.ixrevan.sns.core.widget.SNSH1TextView
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView
import com.xgo.wallet.R
import app.sumsub.view.InstructionFeatureBullet
import app.sumsub.view.InstructionStatusBullet
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.sns.styles.AppServices
import app.vision.fromHtml
import app.vision.getStringWithFallbacks

internal class InstructionsBuilder(
    val context: Context,
    val step: String,
    val scene: String,
    val idDocType: String?
) {

    /**
     * Fields 1 and 2 hold the title and subtitle. Fields 3, 4 and 10 hold the feature bullet's
     * title, subtitle and icon. Fields 5, 6 and 11 hold the approved bullet's, and 7, 8 and 12 the
     * rejected bullet's.
     */
    fun buildViews(): List<View> {
        // Empty text yields a null view, which the filterNotNull at the end removes.
        val titleView = getText(1).toString().takeIf { it.isNotEmpty() }?.let {
            SNSH1TextView(context).apply {
                gravity = Gravity.CENTER
                text = it.fromHtml(context)
                val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
                setPadding(padding, 0, padding, 0)
            }
        }
        val subtitleView = getText(2).toString().takeIf { it.isNotEmpty() }?.let {
            SNSSubtitle2TextView(context).apply {
                gravity = Gravity.CENTER
                text = it.fromHtml(context)
                val padding = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small)
                // Unlike the title, the subtitle also gets bottom padding.
                setPadding(padding, 0, padding, padding)
            }
        }
        // The plain bullet is only shown when there are no approved/rejected examples.
        val featureView = getText(3).toString().takeIf {
            it.isNotEmpty() && getText(5).isEmpty() && getText(7).isEmpty()
        }?.let {
            InstructionFeatureBullet(context).apply {
                title = it.fromHtml(context)
                subtitle = getText(4).toString().fromHtml(context)
                // Inside apply on a View, a bare context would be the view's own, so the label
                // picks the builder's context.
                iconStart = AppServices.iconProvider.getIcon(this@InstructionsBuilder.context, getText(10).toString())
            }
        }
        val approvedView = getText(5).toString().takeIf { it.isNotEmpty() }?.let {
            InstructionStatusBullet(context).apply {
                title = it.fromHtml(context)
                subtitle = getText(6).toString().fromHtml(context)
                iconStart = AppServices.iconProvider.getIcon(this@InstructionsBuilder.context, getText(11).toString())
            }.apply { setStepState(StepState.APPROVED) }
        }
        val rejectedView = getText(7).toString().takeIf { it.isNotEmpty() }?.let {
            InstructionStatusBullet(context).apply {
                title = it.fromHtml(context)
                subtitle = getText(8).toString().fromHtml(context)
                iconStart = AppServices.iconProvider.getIcon(this@InstructionsBuilder.context, getText(12).toString())
            }.apply { setStepState(StepState.REJECTED) }
        }
        // The order is always title, subtitle, feature, approved, rejected. If every field is
        // empty, the result is an empty list.
        return arrayOf<View?>(titleView, subtitleView, featureView, approvedView, rejectedView).filterNotNull()
    }

    // Looks the text up for the document type first, then for the step, then in the defaults.
    fun getText(field: Int): CharSequence = context.getStringWithFallbacks(
        buildKey(step, scene, field, idDocType ?: ""),
        buildKey(step, scene, field, ""),
        buildKey("defaults", scene, field, "")
    )

    /**
     * This returns true whenever a UI customization provider is set, even when the title text is
     * empty.
     */
    fun hasInstructions(): Boolean = AppServices.uiCustomizationProvider != null || getText(1).isNotEmpty()

    companion object {

        // An empty idDocType adds no "::" suffix. So when idDocType is null, the first two keys in
        // getText are identical. For example, with step "a", scene "b" and type "X", the suffix is
        // "::X".
        fun buildKey(step: String, scene: String, field: Int, idDocType: String): String =
            "sns_step_${step}_${scene}_instructions_${InstructionField.key(field)}" +
                (idDocType.takeIf { it.isNotEmpty() }?.let { "::$it" } ?: "")
    }

    object InstructionKeys {
        /** Whether to show the instructions of a step and scene, and whether Back cancels them. */
        data class InstructionsState(
            val showInstructions: Boolean,
            val step: String,
            val scene: String,
            val idDocType: String?,
            val cancelOnBack: Boolean
        )
    }
}
