package app.ui

import androidx.navigation.NavController
import com.xgo.wallet.R

/**
 * Java entry points of the KYC flow's navigation (the hubs call them as KycNavigation.*).
 */
object KycNavigation {
    /** Goes to the next KYC step (see [navigateToNextKycStep]). */
    @JvmStatic
    fun navigateNext(navController: NavController) = navigateToNextKycStep(navController)

    /** Leaves the whole KYC graph. */
    @JvmStatic
    fun exit(navController: NavController) {
        navController.popBackStack(R.id.kyc_nav_graph, true)
    }
}
