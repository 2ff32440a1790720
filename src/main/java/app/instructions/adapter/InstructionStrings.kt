/*
 * Resolves the text for each instruction line through a ConfigTextProvider, using a key that is
 * built again on every read. Keys take three shapes. Some are fixed keys passed straight to
 * getConfigText. Others are prefixes that go only through resolveWalletTypeKey. The rest are
 * prefixes that first go through appendActionType with '_' and then through resolveWalletTypeKey.
 * Nothing is cached, so each property access repeats the lookup and reflects the provider's
 * current texts.
 */
package app.instructions.adapter

import app.support.ConfigTextProvider
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType

/**
 * Holds the provider plus the action and wallet types that select per-case keys; all three are
 * fixed at construction, so showing another action or wallet type needs a new instance.
 */
internal class InstructionStrings(
  val resources: ConfigTextProvider,
  val actionType: InstructionsActionType,
  val walletType: InstructionsWalletType
) {

  /**
   * Title and value getters share a prefix stem that differs only in title_ or value_, and both
   * run the same two steps, so within one instance a pair resolves for the same action and wallet
   * type.
   */
  val swiftBicTitle: String get() {
    // appendActionType must work on the builder before resolveWalletTypeKey receives it; the
    // resolver's returned string, not the builder, is the result.
    val builder = StringBuilder("instruction_swift_bic_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val swiftBicValue: String get() {
    val builder = StringBuilder("instruction_swift_bic_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * The withdrawal disclaimers skip appendActionType, so they vary with walletType only; first and
   * second come from two separate prefixes.
   */
  val withdrawalDisclaimerFirst: String get() {
    val builder = StringBuilder("instruction_withdrawal_disclaimer_first_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val withdrawalDisclaimerSecond: String get() {
    val builder = StringBuilder("instruction_withdrawal_disclaimer_second_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val accountNrTitle: String get() {
    val builder = StringBuilder("instruction_account_nr_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val accountNrValue: String get() {
    val builder = StringBuilder("instruction_account_nr_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val bankAddressTitle: String get() {
    val builder = StringBuilder("instruction_bank_details_address_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val bankAddressValue: String get() {
    val builder = StringBuilder("instruction_bank_details_address_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val bankNameTitle: String get() {
    val builder = StringBuilder("instruction_bank_details_name_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val bankNameValue: String get() {
    val builder = StringBuilder("instruction_bank_details_name_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * Section titles use fixed keys without a trailing underscore and ignore both actionType and
   * walletType; for example, this one always asks for instruction_bank_details_section_title.
   */
  val bankDetailsSectionTitle: String get() {
    return resources.getConfigText("instruction_bank_details_section_title")
  }

  /**
   * Special instructions depend on walletType only, as do the beneficiary amount and currency
   * texts below.
   */
  val specialInstructionsTitle: String get() {
    val builder = StringBuilder("instruction_bank_details_special_instructions_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val specialInstructionsValue: String get() {
    val builder = StringBuilder("instruction_bank_details_special_instructions_value_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryAmountTitle: String get() {
    val builder = StringBuilder("instruction_beneficiary_amount_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryAmountValue: String get() {
    val builder = StringBuilder("instruction_beneficiary_amount_value_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryCurrencyTitle: String get() {
    val builder = StringBuilder("instruction_beneficiary_currency_title_")
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * The beneficiary name and the three reference texts that follow depend on both actionType and
   * walletType.
   */
  val beneficiaryNameTitle: String get() {
    val builder = StringBuilder("instruction_beneficiary_name_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryNameValue: String get() {
    val builder = StringBuilder("instruction_beneficiary_name_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryReference: String get() {
    val builder = StringBuilder("instruction_beneficiary_reference_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * This prefix begins with the reference prefix, but each getter builds its own full key, so the
   * subtitle and the plain reference are separate lookups.
   */
  val beneficiaryReferenceSubtitle: String get() {
    val builder = StringBuilder("instruction_beneficiary_reference_subtitle_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiaryReferenceTitle: String get() {
    val builder = StringBuilder("instruction_beneficiary_reference_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val beneficiarySectionTitle: String get() {
    return resources.getConfigText("instruction_beneficiary_section_title")
  }

  /**
   * The fees section title is fixed, while the SWIFT fee title and value below vary by action and
   * wallet type.
   */
  val feesSectionTitle: String get() {
    return resources.getConfigText("instruction_fees_section_title")
  }

  val feesSwiftTitle: String get() {
    val builder = StringBuilder("instruction_fees_swift_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val feesSwiftValue: String get() {
    val builder = StringBuilder("instruction_fees_swift_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * IBAN and sort code pairs use the same two-step key pattern as the SWIFT/BIC pair.
   */
  val ibanTitle: String get() {
    val builder = StringBuilder("instruction_iban_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val ibanValue: String get() {
    val builder = StringBuilder("instruction_iban_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val sortCodeTitle: String get() {
    val builder = StringBuilder("instruction_sort_code_title_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  val sortCodeValue: String get() {
    val builder = StringBuilder("instruction_sort_code_value_")
    appendActionType(actionType, builder, '_')
    return resolveWalletTypeKey(walletType, builder, resources)
  }

  /**
   * The support email comes from a fixed key and does not depend on action or wallet type.
   */
  val supportEmail: String get() {
    return resources.getConfigText("instruction_support_email")
  }
}
