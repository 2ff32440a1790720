/*
 * Navigation arguments for the swap currency picker, written to and read from a bundle under keys
 * named after the properties. On read, source, target, isTo, requestId and mode are required.
 * fiatTab falls back to false, and the two item arrays fall back to null. mode is stored as
 * Parcelable or Serializable, depending on which interface PickerMode implements, checked at
 * runtime on both sides.
 */
package currencypicker2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.screens.buy.CurrencyPickerItem
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import java.io.Serializable

/**
 * Because this is a data class with array properties, its generated equals and hashCode compare
 * fiatCurrencies and supportedSet by reference, not by contents.
 */
data class SwapCurrencyPickerFragmentArgs(
    val source: String,
    val target: String,
    val isTo: Boolean,
    val requestId: Int,
    val mode: PickerMode,
    val fiatTab: Boolean = false,
    val fiatCurrencies: Array<CurrencyPickerItem>? = null,
    val supportedSet: Array<CurrencyPickerItem>? = null
) : NavArgs {
    /**
     * Writes every property, including null arrays, so each key is present in the result. A
     * PickerMode that implements neither interface makes this throw UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("target", this.target)
        result.putBoolean("isTo", this.isTo)
        result.putInt("requestId", this.requestId)
        result.putBoolean("fiatTab", this.fiatTab)
        result.putParcelableArray("fiatCurrencies", this.fiatCurrencies)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PickerMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerMode::class.java)) {
            result.putSerializable("mode", this.mode)
        } else {
            throw UnsupportedOperationException(PickerMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putParcelableArray("supportedSet", this.supportedSet)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwapCurrencyPickerFragmentArgs {
            // Sets the class loader so the CurrencyPickerItem and PickerMode values can be
            // unpacked.
            bundle.classLoader = SwapCurrencyPickerFragmentArgs::class.java.classLoader
            val fiatCurrencies: Array<CurrencyPickerItem>?
            val supportedSet: Array<CurrencyPickerItem>?
            val mode: PickerMode
            // Required checks run in a fixed order: source, target, isTo, requestId, then mode.
            // The first failure throws IllegalArgumentException naming that argument. A present
            // key holding null also throws for source, target and mode.
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                val source = bundle.getString("source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("target")) {
                    throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
                } else {
                    val target = bundle.getString("target")
                    if (target == null) {
                        throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("isTo")) {
                        throw IllegalArgumentException("Required argument \"isTo\" is missing and does not have an android:defaultValue")
                    } else {
                        val isTo = bundle.getBoolean("isTo")
                        if (!bundle.containsKey("requestId")) {
                            throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
                        } else {
                            val requestId = bundle.getInt("requestId")
                            // getBoolean returns false when the key is absent, which matches the
                            // property default.
                            val fiatTab = bundle.getBoolean("fiatTab")
                            if (bundle.containsKey("fiatCurrencies")) {
                                val parcelables = bundle.getParcelableArray("fiatCurrencies")
                                // Each element is cast to CurrencyPickerItem, so any other
                                // Parcelable in the array throws ClassCastException. A key present
                                // with a null value yields null.
                                fiatCurrencies = if (parcelables != null) {
                                    Array(parcelables.size) { i -> parcelables[i] as CurrencyPickerItem }
                                } else {
                                    null
                                }
                            } else {
                                fiatCurrencies = null
                            }
                            if (!bundle.containsKey("mode")) {
                                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
                            } else {
                                // Rejects a PickerMode implementing neither interface, the same
                                // check toBundle makes.
                                if (!Parcelable::class.java.isAssignableFrom(PickerMode::class.java) &&
                                    !Serializable::class.java.isAssignableFrom(PickerMode::class.java)
                                ) {
                                    throw UnsupportedOperationException(PickerMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // Accepts the value whether it was stored as Parcelable or
                                // Serializable. A value of another type under "mode" fails the
                                // cast.
                                val mp = bundle.get("mode") as PickerMode?
                                if (mp == null) {
                                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                                } else {
                                    mode = mp
                                    if (bundle.containsKey("supportedSet")) {
                                        val parcelables = bundle.getParcelableArray("supportedSet")
                                        supportedSet = if (parcelables != null) {
                                            // Same element-by-element cast as for fiatCurrencies.
                                            Array(parcelables.size) { i -> parcelables[i] as CurrencyPickerItem }
                                        } else {
                                            null
                                        }
                                    } else {
                                        supportedSet = null
                                    }
                                    // For example, a bundle holding only the five required keys
                                    // yields fiatTab false and both arrays null.
                                    return SwapCurrencyPickerFragmentArgs(source, target, isTo, requestId, mode, fiatTab, fiatCurrencies, supportedSet)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
