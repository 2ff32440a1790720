package com.mivetix.wallet.screens.buy

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Shows or hides the app's bottom navigation bar (held by the main screen) while this screen is open. */
fun Fragment.setNavigationVisible(visible: Boolean) {
    val root = activity?.window?.decorView ?: return
    findBottomNavigation(root)?.isVisible = visible
}

private fun findBottomNavigation(view: View): BottomNavigationView? {
    if (view is BottomNavigationView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findBottomNavigation(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
