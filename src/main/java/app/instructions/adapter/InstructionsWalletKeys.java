/*
 * Appends a wallet type's id to the caller's builder, which keeps the change, and returns the
 * provider's config text for the finished key.
 */
package app.instructions.adapter;

import com.mivetix.wallet.screens.instruction.InstructionsWalletType;

import app.support.ConfigTextProvider;

public final class InstructionsWalletKeys {

	public static String resolveWalletTypeKey(
			InstructionsWalletType type,
			StringBuilder keyBuilder,
			ConfigTextProvider textProvider) {

		keyBuilder.append(type.getId());
		return textProvider.getConfigText(keyBuilder.toString());
	}
}
