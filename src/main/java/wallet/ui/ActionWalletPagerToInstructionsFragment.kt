/*
 * Describes one navigation step from the wallet pager to the instructions screen, carrying an
 * action type, a wallet type and a coin. The Navigation library uses actionId to choose the route
 * and reads arguments to get the values as a Bundle. That Bundle is rebuilt from the three fields
 * on every read, so it always matches them. As a data class, two instances with equal fields
 * compare equal.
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

data class ActionWalletPagerToInstructionsFragment(
      val actionType: InstructionsActionType,
      val walletType: InstructionsWalletType,
      val walletItem: Coin) : NavDirections {

    /**
     * Resource ID of the navigation action in the app's graph; navigating with these directions
     * follows this action.
     */
    override val actionId: Int get() = R.id.action_walletPagerFragment_to_instructionsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Each argument picks its Bundle method from its declared class, not from the runtime
        // object: Parcelable first, then Serializable, otherwise an exception. An enum class
        // passes the Serializable check, because every Kotlin enum is Serializable.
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
            // No cast is needed here, so Coin is Parcelable and this branch is the one taken.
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
        return "ActionWalletPagerFragmentToInstructionsFragment(actionType=" +
                "$actionType" +
                ", walletType=" +
                "$walletType" +
                ", walletItem=" +
                "$walletItem" +
                ")"
    }
}
