/*
 * Describes the navigation step from the wallet pager to the receive instructions screen, with an
 * action type, a wallet type and a coin as its arguments. Navigation uses actionId to find the
 * route and reads arguments for the values. Each read builds a new Bundle from the fields under
 * the keys actionType, walletType and walletItem, so whatever reads them back must use these same
 * strings.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.screens.instruction.InstructionsActionType
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import com.xgo.wallet.R
import java.io.Serializable

data class ActionWalletPagerToInstructionsReceiveFragment(
      val actionType: InstructionsActionType,
      val walletType: InstructionsWalletType,
      val walletItem: Coin) : NavDirections {

    /**
     * The arguments are the same as in ActionWalletPagerToInstructionsFragment; only this action
     * ID and the toString label differ.
     */
    override val actionId: Int get() = R.id.action_walletPagerFragment_to_instructionsReceiveFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, so the outcome is the same for every instance. An
        // enum type lands in the Serializable branch, and a type with neither interface makes
        // every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(InstructionsActionType::class.java)) {
            result.putParcelable("actionType", this.actionType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstructionsActionType::class.java)) {
            result.putSerializable("actionType", this.actionType as Serializable)
        } else {
            throw UnsupportedOperationException(InstructionsActionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(InstructionsWalletType::class.java)) {
            result.putParcelable("walletType", this.walletType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstructionsWalletType::class.java)) {
            result.putSerializable("walletType", this.walletType as Serializable)
        } else {
            throw UnsupportedOperationException(InstructionsWalletType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Coin::class.java)) {
            // Coin is passed without a cast, which compiles only because Coin is Parcelable, so
            // this put always runs.
            result.putParcelable("walletItem", this.walletItem)
        } else if (Serializable::class.java.isAssignableFrom(Coin::class.java)) {
            result.putSerializable("walletItem", this.walletItem as Serializable)
        } else {
            throw UnsupportedOperationException(Coin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun toString(): String {
        return "ActionWalletPagerFragmentToInstructionsReceiveFragment(actionType=" +
                "$actionType" +
                ", walletType=" +
                "$walletType" +
                ", walletItem=" +
                "$walletItem" +
                ")"
    }
}
