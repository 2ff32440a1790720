package app.instructions.adapter

import app.support.ConfigTextProvider
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType

/**
 * Builds config-text keys for the instruction screen. Most getters start from a fixed prefix and
 * may add actionType through appendActionType. They then pass the builder, walletType and
 * resources to resolveWalletTypeKey and return its result. Nothing is cached: every call rebuilds
 * the key and queries resources again.
 */
internal class InstructionStrings(
  val resources: ConfigTextProvider,
  val actionType: InstructionsActionType,
  val walletType: InstructionsWalletType
) {

  /**
   * This key depends on both actionType and walletType. swiftBicValue follows identical steps with
   * the _value_ prefix.
   */
  fun swiftBicTitle(): String {
    val builder = StringBuilder("instruction_swift_bic_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun swiftBicValue(): String {
    val builder = StringBuilder("instruction_swift_bic_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * Withdrawal disclaimer keys skip appendActionType, so they vary with walletType only.
   */
  fun withdrawalDisclaimerFirst(): String {
    val builder = StringBuilder("instruction_withdrawal_disclaimer_first_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun withdrawalDisclaimerSecond(): String {
    val builder = StringBuilder("instruction_withdrawal_disclaimer_second_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun accountNrTitle(): String {
    val builder = StringBuilder("instruction_account_nr_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun accountNrValue(): String {
    val builder = StringBuilder("instruction_account_nr_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun bankAddressTitle(): String {
    val builder = StringBuilder("instruction_bank_details_address_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun bankAddressValue(): String {
    val builder = StringBuilder("instruction_bank_details_address_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun bankNameTitle(): String {
    val builder = StringBuilder("instruction_bank_details_name_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun bankNameValue(): String {
    val builder = StringBuilder("instruction_bank_details_name_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * This is a fixed key with no wallet or action part, so it gives one title for every screen.
   */
  fun bankDetailsSectionTitle(): String {
    return resources.getConfigText("instruction_bank_details_section_title")
  }

  /**
   * Special instruction keys skip actionType as well.
   */
  fun specialInstructionsTitle(): String {
    val builder = StringBuilder("instruction_bank_details_special_instructions_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun specialInstructionsValue(): String {
    val builder = StringBuilder("instruction_bank_details_special_instructions_value_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * Beneficiary amount and currency keys vary with walletType only.
   */
  fun beneficiaryAmountTitle(): String {
    val builder = StringBuilder("instruction_beneficiary_amount_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryAmountValue(): String {
    val builder = StringBuilder("instruction_beneficiary_amount_value_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryCurrencyTitle(): String {
    val builder = StringBuilder("instruction_beneficiary_currency_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryNameTitle(): String {
    val builder = StringBuilder("instruction_beneficiary_name_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryNameValue(): String {
    val builder = StringBuilder("instruction_beneficiary_name_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * The reference text, subtitle and title keys all take actionType, unlike the amount and
   * currency keys.
   */
  fun beneficiaryReference(): String {
    val builder = StringBuilder("instruction_beneficiary_reference_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryReferenceSubtitle(): String {
    val builder = StringBuilder("instruction_beneficiary_reference_subtitle_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiaryReferenceTitle(): String {
    val builder = StringBuilder("instruction_beneficiary_reference_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun beneficiarySectionTitle(): String {
    return resources.getConfigText("instruction_beneficiary_section_title")
  }

  fun feesSectionTitle(): String {
    return resources.getConfigText("instruction_fees_section_title")
  }

  /**
   * SWIFT fee keys depend on actionType, while the fees section title above does not.
   */
  fun feesSwiftTitle(): String {
    val builder = StringBuilder("instruction_fees_swift_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun feesSwiftValue(): String {
    val builder = StringBuilder("instruction_fees_swift_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun ibanTitle(): String {
    val builder = StringBuilder("instruction_iban_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun ibanValue(): String {
    val builder = StringBuilder("instruction_iban_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun sortCodeTitle(): String {
    val builder = StringBuilder("instruction_sort_code_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  fun sortCodeValue(): String {
    val builder = StringBuilder("instruction_sort_code_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * This is a fixed key like the section titles, so wallet and action type have no effect.
   */
  fun supportEmail(): String {
    return resources.getConfigText("instruction_support_email")
  }
}
