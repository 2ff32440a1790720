package app.instructions.adapter

import app.support.ConfigTextProvider
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType

/** Adds the action part of an instruction key, e.g. "receive_". */
internal fun appendActionType(actionType: InstructionsActionType, builder: StringBuilder, separator: Char) {
    builder.append(actionType.id).append(separator)
}

/** Ends the key with the wallet type ("..._usd") and gives the remote config text under it. */
internal fun resolveWalletTypeKey(
    walletType: InstructionsWalletType,
    builder: StringBuilder,
    resources: ConfigTextProvider,
): String = resources.getConfigText(builder.append(walletType.id).toString())
