/*
 * Appends an instruction action type's id, then the given separator, to a key held in the caller's
 * builder.
 */
package app.instructions.adapter;

import com.mivetix.wallet.screens.instruction.InstructionsActionType;

public final class InstructionsActionKeys {

	public static void appendActionType(
			InstructionsActionType type,
			StringBuilder keyBuilder,
			char separator) {

		keyBuilder.append(type.getId());
		keyBuilder.append(separator);
	}
}
