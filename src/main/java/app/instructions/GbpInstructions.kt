/*
 * Supplies the instruction screen for sending GBP as four lists of display blocks: bank details,
 * beneficiary details personalized with the user's external id, a withdrawal disclaimer with a
 * highlighted support e-mail, and a fee table. All texts come from an InstructionStrings bound to
 * the SEND action and the GBP wallet, except the currency label, which is an app resource. Several
 * rows are read by config keys assembled from the action type id, and one of them also uses the
 * wallet type id. Each call builds a new list.
 */
package app.instructions

import app.instructions.adapter.DisclaimerBlock
import app.instructions.adapter.FeeBlock
import app.instructions.adapter.InstructionBlock
import app.instructions.adapter.InstructionStrings
import app.instructions.adapter.OldParamBlock
import app.instructions.adapter.SectionHeaderBlock
import app.instructions.adapter.SpacerBlock
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.xgo.wallet.R
import api.dto.UserInfoDto
import app.extensions.formatWithSpans
import format.ItemFormatter
import app.support.ConfigTextProvider
import app.support.ResourceStrings
import app.support.toHtmlText

class GbpInstructions(
    resources: ResourceStrings,
    configTextProvider: ConfigTextProvider
) : ItemFormatter(resources) {

    /**
     * All rows below read from this object. Its actionType and walletType are fixed to SEND and
     * GBP, so every config key assembled from them uses those ids.
     */
    private val strings = InstructionStrings(
        configTextProvider,
        InstructionsActionType.SEND,
        InstructionsWalletType.GBP,
    )

    override fun getPrimaryItems(): List<InstructionBlock> = buildList {
        add(SectionHeaderBlock(strings.bankDetailsSectionTitle))
        add(OldParamBlock(strings.bankNameTitle, strings.bankNameValue))
        add(OldParamBlock(strings.bankAddressTitle, strings.bankAddressValue))
        add(OldParamBlock(strings.specialInstructionsTitle, strings.specialInstructionsValue))
    }

    override fun getItemsFor(user: UserInfoDto): List<InstructionBlock> = buildList {
        add(SectionHeaderBlock(strings.beneficiarySectionTitle))
        add(OldParamBlock(strings.beneficiaryNameTitle, strings.beneficiaryNameValue))
        add(OldParamBlock(strings.beneficiaryAmountTitle, strings.beneficiaryAmountValue))
        // The currency value is read from R.string.gbp through getString and not from the config
        // texts.
        add(OldParamBlock(strings.beneficiaryCurrencyTitle, getString(R.string.gbp)))
        // The user's externalId fills the reference template. A null id becomes an empty string,
        // so the row is still added and shows the template without the id.
        add(
            OldParamBlock(
                strings.beneficiaryReferenceTitle,
                formatString(strings.beneficiaryReference, user.externalId.orEmpty()),
                strings.beneficiaryReferenceSubtitle,
            )
        )
        // Here the sort code row comes first, ahead of the account number, IBAN and SWIFT/BIC. The
        // EUR and USD lists place it last.
        add(OldParamBlock(strings.sortCodeTitle, strings.sortCodeValue))
        add(OldParamBlock(strings.accountNrTitle, strings.accountNrValue))
        add(OldParamBlock(strings.ibanTitle, strings.ibanValue))
        // Only this SWIFT/BIC row gets a config subtitle. Its key combines both ids, as
        // "instruction_swift_bic_subtitle_" plus the SEND id, an underscore and the GBP id.
        // Changing the wallet type in strings therefore changes which subtitle text is read.
        add(
            OldParamBlock(
                strings.swiftBicTitle,
                strings.swiftBicValue,
                subTitle = strings.resources.getConfigText(
                    "instruction_swift_bic_subtitle_${strings.actionType.id}_${strings.walletType.id}"
                ),
            )
        )
    }

    override fun getSecondaryItems(): List<InstructionBlock> = buildList {
        // The spacer precedes the disclaimer, so the disclaimer is always the second block.
        add(SpacerBlock)
        add(
            DisclaimerBlock(
                formatWithSpans(
                    // The two texts are read as HTML before the highlighted e-mail is placed between them.
                    "${strings.withdrawalDisclaimerFirst.toHtmlText()} %s ${strings.withdrawalDisclaimerSecond.toHtmlText()}",
                    strings.supportEmail to highlightSpan,
                )
            )
        )
    }

    /**
     * The fee table is a header, a SWIFT row, then FPS and CHAPS rows, in that order.
     */
    override fun getExtras(): List<InstructionBlock> = buildList {
        add(SectionHeaderBlock(strings.feesSectionTitle))
        add(FeeBlock(strings.feesSwiftTitle, strings.feesSwiftValue))
        // The FPS title and value are looked up by key rather than through a named property. Each
        // key ends with the SEND action type id.
        add(
            FeeBlock(
                strings.resources.getConfigText("instruction_fees_fps_title_${strings.actionType.id}"),
                strings.resources.getConfigText("instruction_fees_fps_value_${strings.actionType.id}"),
            )
        )
        // The CHAPS row follows the same key pattern as FPS, with "chaps" in place of "fps".
        add(
            FeeBlock(
                strings.resources.getConfigText("instruction_fees_chaps_title_${strings.actionType.id}"),
                strings.resources.getConfigText("instruction_fees_chaps_value_${strings.actionType.id}"),
            )
        )
    }
}
