/*
 * Moves forward or backward through the KYC flow, whose step order is the key order of
 * KycViewModel.stepChecks. Each move looks up the current back stack entry's destination among
 * those keys and navigates to the neighbouring step, skipping the call when it is already shown.
 * Moving forward past the last step goes to kycReviewFragment, and moving back from the first step
 * pops the whole KYC graph.
 */
package app.ui

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.xgo.wallet.R

fun navigateToNextKycStep(currentNavController: NavController) {
    val currentDestinationId = currentNavController.currentBackStackEntry?.destination?.id
    val destinations = KycViewModel.stepChecks.keys
    // An unknown or missing destination gives -1. Forward then picks the step at index 0, and
    // backward looks up index -2 and finds nothing.
    val currentIndex = destinations.indexOfFirst { it == (currentDestinationId ?: -1) }
    val nextDestinationId = destinations.elementAtOrNull(currentIndex + 1) ?: R.id.kycReviewFragment
    if (currentNavController.currentDestination?.id != nextDestinationId) {
        currentNavController.navigate(
            resId = nextDestinationId,
            args = null,
            navOptions = navOptions {
                launchSingleTop = false
                // Clears every entry above the KYC graph's own entry, so only the new step sits on
                // it and forward moves do not pile up.
                popUpTo(R.id.kyc_nav_graph) {
                    inclusive = false
                }
                anim {
                    enter = R.anim.slide_in_right
                    exit = R.anim.slide_out_left
                    popEnter = R.anim.slide_in_left
                    popExit = R.anim.slide_out_right
                }
            },
            navigatorExtras = null
        )
    }
}

fun navigateToPreviousKycStep(currentNavController: NavController) {
    val currentDestinationId = currentNavController.currentBackStackEntry?.destination?.id
    val destinations = KycViewModel.stepChecks.keys
    val currentIndex = destinations.indexOfFirst { it == (currentDestinationId ?: -1) }
    val nextDestinationId = destinations.elementAtOrNull(currentIndex - 1)
    // A null neighbour, reached from the first step or from an unknown destination, means there is
    // no previous step.
    if (nextDestinationId != null) {
        if (currentNavController.currentDestination?.id != nextDestinationId) {
            currentNavController.navigate(
                resId = nextDestinationId,
                args = null,
                navOptions = navOptions {
                    launchSingleTop = false
                    // The current entry is on top and inclusive, so it is popped before the previous step is pushed.
                    popUpTo(currentDestinationId ?: 0) {
                        inclusive = true
                    }
                    anim {
                        enter = R.anim.slide_in_left
                        exit = R.anim.slide_out_right
                        popEnter = R.anim.slide_in_right
                        popExit = R.anim.slide_out_right
                    }
                },
                navigatorExtras = null
            )
        }
    } else {
        // Pops the KYC graph inclusively, leaving the flow for whatever destination lies below it.
        currentNavController.popBackStack(R.id.kyc_nav_graph, true)
    }
}

/** Leaves a KYC step by its back arrow, for the step before it. */
fun navigateFromStep(currentNavController: NavController) = navigateToPreviousKycStep(currentNavController)

/** Leaves the saved documents step for the next one. */
fun navigateFromDocuments(currentNavController: NavController) = navigateToNextKycStep(currentNavController)
