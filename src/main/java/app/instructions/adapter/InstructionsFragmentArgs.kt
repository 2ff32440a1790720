/*
 * Carries the instructions screen's three navigation arguments and rebuilds them from a Bundle in
 * fromBundle. Parsing checks actionType, then walletType, then walletItem, and stops at the first
 * problem. A missing key or null value throws IllegalArgumentException, and a type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. A new instance is returned
 * only when all three pass.
 */
package app.instructions.adapter

import android.os.Bundle
import android.os.Parcelable
import app.balance.BundleUtils
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import androidx.navigation.NavArgs
import java.io.Serializable

data class InstructionsFragmentArgs(
    val actionType: InstructionsActionType,
    val walletType: InstructionsWalletType,
    val walletItem: Coin
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): InstructionsFragmentArgs {
            // The presence of actionType is tested through BundleUtils.hasBundleKey, while the
            // later two keys use Bundle.containsKey directly.
            if (!BundleUtils.hasBundleKey(InstructionsFragmentArgs::class.java, bundle, "actionType")) {
                throw IllegalArgumentException("Required argument \"actionType\" is missing and does not have an android:defaultValue")
            } else {
                val actionType: InstructionsActionType?
                if (Parcelable::class.java.isAssignableFrom(InstructionsActionType::class.java) || Serializable::class.java.isAssignableFrom(InstructionsActionType::class.java)) {
                    // The cast is checked at runtime, so a value of another type throws
                    // ClassCastException rather than IllegalArgumentException. A key holding an
                    // explicit null reaches the null check below.
                    actionType = bundle.get("actionType") as InstructionsActionType?
                    if (actionType == null) {
                        throw IllegalArgumentException("Argument \"actionType\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("walletType")) {
                        throw IllegalArgumentException("Required argument \"walletType\" is missing and does not have an android:defaultValue")
                    } else {
                        val walletType: InstructionsWalletType?
                        if (Parcelable::class.java.isAssignableFrom(InstructionsWalletType::class.java) || Serializable::class.java.isAssignableFrom(InstructionsWalletType::class.java)) {
                            walletType = bundle.get("walletType") as InstructionsWalletType?
                            if (walletType == null) {
                                throw IllegalArgumentException("Argument \"walletType\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("walletItem")) {
                                // Example: a bundle with non-null actionType and walletType but no
                                // walletItem key ends here with the walletItem message.
                                throw IllegalArgumentException("Required argument \"walletItem\" is missing and does not have an android:defaultValue")
                            } else {
                                val walletItem: Coin?
                                if (Parcelable::class.java.isAssignableFrom(Coin::class.java) || Serializable::class.java.isAssignableFrom(Coin::class.java)) {
                                    walletItem = bundle.get("walletItem") as Coin?
                                    if (walletItem == null) {
                                        throw IllegalArgumentException("Argument \"walletItem\" is marked as non-null but was passed a null value.")
                                    } else {
                                        return InstructionsFragmentArgs(
                                            actionType,
                                            walletType,
                                            walletItem
                                        )
                                    }
                                } else {
                                    throw UnsupportedOperationException(
                                        Coin::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                            }
                        } else {
                            throw UnsupportedOperationException(
                                InstructionsWalletType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                } else {
                    throw UnsupportedOperationException(
                        InstructionsActionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }
    }
}
