/*
 * Activity that holds the PIN lock screen and is started by LockLifecycleObserver.
 */
package com.mivetix.wallet.screens.pin

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.pin.injection.PinActivityBase
import com.xgo.wallet.R

class PinActivity : PinActivityBase(R.layout.pin_activity) {
    /** The layout's NavHostFragment shows PinFragment: the main graph, started at the PIN screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        navController.graph = navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.pinFragment) }
    }

    override fun onBackPressed() {
        // Closes this activity and the ones below it in the same task, so Back cannot reveal the
        // screen the lock was covering.
        finishAffinity()
    }
}
