/*
 * Navigation directions to the wallet filter screen, carrying an optional array of selected
 * strings and a fixed request code of 13.
 */
package app.transaction.di

import androidx.navigation.NavDirections

import android.os.Bundle
import com.xgo.wallet.R

class ToWalletFilterAction(
    val selected: Array<String>?
) : NavDirections {
    val reqID: Int = 13

    override val actionId: Int get() = R.id.toWalletFilter

    override val arguments: Bundle get() {
        val __result = Bundle()
        __result.putInt("reqID", this.reqID)
        // A null array is stored as null under "selected".
        __result.putStringArray("selected", this.selected)
        return __result
    }

    override fun toString(): String {
        // contentToString prints the elements rather than the array identity, and gives "null" for
        // a null array.
        return "ToWalletFilter(reqID=$reqID, selected=${selected.contentToString()})"
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ToWalletFilterAction) return false

        if (reqID != other.reqID) return false
        // The arrays are compared element by element, and two null arrays count as equal.
        if (!selected.contentEquals(other.selected)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = reqID
        // A null array hashes to 0, which gives 31 * 13 + 0 = 403.
        result = 31 * result + selected.contentHashCode()
        return result
    }
}
