/*
 * Collects checkout events from the view model and turns each one into a navigation from the
 * transfers fragment. A KYC-required event opens the primer buy form with its fields in a bundle
 * when the name checks pass and the user is unverified, and otherwise opens contact support. A
 * failure event opens a different buy form screen with its code, message, detail and extra.
 */
package app.transfers

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.mivetix.wallet.screens.transfers.TransfersFragment
import com.xgo.wallet.R
import app.extensions.isNotNullOrBlank

class CheckoutObserverJob(private val fragment: TransfersFragment) {
    suspend fun run() {
        fragment.viewModel.checkoutEvents.collect {
            when (it) {
                is BuyCheckout.KycRequired -> {
                    // Both name fields must pass the check and the user must be unverified to
                    // reach the buy form; any other case, including a verified user, goes to
                    // support.
                    if (it.middleName.isNotNullOrBlank() &&
                        it.surname.isNotNullOrBlank() &&
                        !it.isVerified
                    ) {
                        // Keys differ from the field names: email is stored under code, code under
                        // targetCode, message under amount, name under price, surname under
                        // orderId and middleName under clientToken.
                        val args = bundleOf(
                            "code" to it.email,
                            "targetCode" to it.code,
                            "amount" to it.message,
                            "price" to it.name,
                            "user" to it.kycUser,
                            "orderId" to it.surname,
                            "clientToken" to it.middleName,
                            "haveCompletedBillingAddress" to it.haveCompletedBillingAddress
                        )

                        // Slides in from the right going forward and back out to the right on pop.
                        val navOptions = navOptions {
                            anim {
                                enter = R.anim.slide_in_right
                                popEnter = R.anim.slide_in_left
                                popExit = R.anim.slide_out_right
                                exit = R.anim.slide_out_left
                            }
                        }
                        fragment.findNavController().navigate(
                            R.id.primerBuyFormFragment,
                            args,
                            navOptions
                        )
                    } else {
                        fragment.findNavController().navigate(R.id.contactSupportFragment)
                    }
                }
                is BuyCheckout.Failure -> {
                    // This navigation passes no nav options, so it uses default transitions.
                    val args = bundleOf(
                        "code" to it.code,
                        "amount" to it.message,
                        "url" to it.detail,
                        "html" to it.extra
                    )
                    fragment.findNavController().navigate(
                        R.id.buyFormFragment,
                        args
                    )
                }
            }
        }
    }
}
