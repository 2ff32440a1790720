/*
 * Rebuilds the off-chain send screen's arguments from a Bundle. Each key is checked in declaration
 * order; code, amount, address and includeFee must be present, and the first missing one throws.
 * paymentId, comment and isSecured fall back to defaults.
 */
package app.send.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendOffchainFragmentArgs(
  val code: String,
  val amount: String,
  val address: String,
  val includeFee: Boolean,
  val paymentId: String?,
  val comment: String?,
  val isSecured: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SendOffchainFragmentArgs {
      // The class loader is set before any read so that values in the Bundle unmarshal against the
      // app's classes.
      bundle.setClassLoader(SendOffchainFragmentArgs::class.java.getClassLoader())
      val __code : String?
      if (bundle.containsKey("code")) {
        __code = bundle.getString("code")
        // The key alone is not enough: these three strings are non-null in the data class, so an
        // explicit null is rejected as well.
        if (__code == null) {
          throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __address : String?
      if (bundle.containsKey("address")) {
        __address = bundle.getString("address")
        if (__address == null) {
          throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
      }
      val __includeFee : Boolean
      // Presence is checked first because getBoolean returns false for a missing key, which would
      // hide an absent includeFee.
      if (bundle.containsKey("includeFee")) {
        __includeFee = bundle.getBoolean("includeFee")
      } else {
        throw IllegalArgumentException("Required argument \"includeFee\" is missing and does not have an android:defaultValue")
      }
      // paymentId and comment are optional; an absent key and a stored null both give null.
      val __paymentId : String?
      if (bundle.containsKey("paymentId")) {
        __paymentId = bundle.getString("paymentId")
      } else {
        __paymentId = null
      }
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
      } else {
        __comment = null
      }
      val __isSecured : Boolean
      if (bundle.containsKey("isSecured")) {
        __isSecured = bundle.getBoolean("isSecured")
      } else {
        // An absent isSecured defaults to true, the opposite of getBoolean's false for a missing
        // key.
        __isSecured = true
      }
      return SendOffchainFragmentArgs(
        __code, __amount, __address, __includeFee, __paymentId, __comment, __isSecured
      )
    }
  }
}
