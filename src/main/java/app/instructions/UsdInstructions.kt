/*
 * Supplies the instruction screen for sending USD as four lists of display blocks: bank details,
 * beneficiary details carrying the user's reference, a withdrawal disclaimer and a fee section.
 * All texts except the currency label come from an InstructionStrings bound to the SEND action and
 * the USD wallet. The fee section adds a row and a disclaimer read by config keys suffixed with
 * the action type id. Each call creates a new list.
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

class UsdInstructions(
    resources: ResourceStrings,
    configTextProvider: ConfigTextProvider
) : ItemFormatter(resources) {

    /**
     * Every row reads its title and value from this object. Because it is fixed to SEND and USD,
     * the action type id used in the keys below is always that of SEND.
     */
    private val strings = InstructionStrings(
        configTextProvider,
        InstructionsActionType.SEND,
        InstructionsWalletType.USD,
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
        // The currency value is the app resource R.string.usd and is read with getString, not from
        // the config texts.
        add(OldParamBlock(strings.beneficiaryCurrencyTitle, getString(R.string.usd)))
        // Formats the reference template with the user's externalId. If the id is null, an empty
        // string is passed instead, so the row still appears.
        add(
            OldParamBlock(
                strings.beneficiaryReferenceTitle,
                formatString(strings.beneficiaryReference, user.externalId.orEmpty()),
                strings.beneficiaryReferenceSubtitle,
            )
        )
        // The order matches the EUR list: account number, IBAN, SWIFT/BIC, then sort code.
        add(OldParamBlock(strings.accountNrTitle, strings.accountNrValue))
        add(OldParamBlock(strings.ibanTitle, strings.ibanValue))
        add(OldParamBlock(strings.swiftBicTitle, strings.swiftBicValue))
        add(OldParamBlock(strings.sortCodeTitle, strings.sortCodeValue))
    }

    override fun getSecondaryItems(): List<InstructionBlock> = buildList {
        add(SpacerBlock)
        // This disclaimer goes through formatWithSpans so the support e-mail is highlighted. The
        // fee disclaimer in getExtras does not.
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
     * The list holds a header, a SWIFT fee row, a "sen" fee row and a closing disclaimer. The
     * other currencies end their fee section with fee rows only.
     */
    override fun getExtras(): List<InstructionBlock> = buildList {
        add(SectionHeaderBlock(strings.feesSectionTitle))
        add(FeeBlock(strings.feesSwiftTitle, strings.feesSwiftValue))
        // The title and value keys are "instruction_fees_sen_title_" and
        // "instruction_fees_sen_value_" followed by the SEND action type id.
        add(
            FeeBlock(
                strings.resources.getConfigText("instruction_fees_sen_title_${strings.actionType.id}"),
                strings.resources.getConfigText("instruction_fees_sen_value_${strings.actionType.id}"),
            )
        )
        // The fee disclaimer text is passed to DisclaimerBlock as returned by getConfigText,
        // without toHtmlText or span formatting.
        add(
            DisclaimerBlock(
                strings.resources.getConfigText("instruction_fees_sen_disclaimer_${strings.actionType.id}"),
            )
        )
    }
}
