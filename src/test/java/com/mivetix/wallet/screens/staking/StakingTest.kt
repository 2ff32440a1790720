package com.mivetix.wallet.screens.staking

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.staking.disable.StakingDisableBottomSheetDialogFragment
import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user holding ETH opens staking from the dashboard, enables it, then disables it again. */
@RunWith(RobolectricTestRunner::class)
class StakingTest : JobTest() {

    @Test
    fun enablesAndDisablesStaking() {
        val email = "staker@example.com"
        signedUp(email)
        backend.deposit(email, "ETH", "2")
        val id = backend.auth.accounts[email]!!.id
        val main = start()

        // The dashboard's staking row (staking not yet on) opens the staking screens at their overview.
        val row = waitFor { main.findViewById<View>(R.id.card)?.parent as? View }
        pass()
        row.performClick()
        val activity = Robolectric.buildActivity(StakingActivity::class.java, waitFor { shadowOf(main).nextStartedActivity }).setup().get()
        val title = { activity.findViewById<TextView>(R.id.title)?.text?.toString() }
        waitFor { title()?.takeIf { it == activity.getString(R.string.staking_disabled_title) } }
        // The coins list shows the stakable coins, Ethereum among them.
        waitFor { activity.findViewById<TextView>(R.id.code)?.takeIf { it.isShown } }

        pass()
        activity.findViewById<View>(R.id.enableStakingButton)!!.performClick()
        val enabled = waitFor { findFragment<StakingEnabledFragment>(activity.supportFragmentManager) }
        waitFor { enabled.view?.findViewById<TextView>(R.id.subTitle)?.text?.toString()?.takeIf { it == activity.getString(R.string.staking_is_enabled_subtitle) } }
        assertEquals(true, backend.services.stakingOn[id])

        // Back on the overview (now enabled) the coins list ends with the disable row; it opens the disable sheet.
        pass()
        enabled.requireView().findViewById<View>(R.id.okayButton)!!.performClick()
        waitFor { title()?.takeIf { it == activity.getString(R.string.staking_enabled_title) } }
        val list = waitFor { activity.findViewById<RecyclerView>(R.id.secondList)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        val disableRow = waitFor { list.children.firstOrNull { it is Button } }
        pass()
        disableRow.performClick()
        val sheet = waitFor { findFragment<StakingDisableBottomSheetDialogFragment>(activity.supportFragmentManager)?.dialog }
        pass()
        sheet.findViewById<View>(R.id.disableStakingButton)!!.performClick()
        waitFor { backend.services.stakingOn[id]?.takeIf { !it } }
        // The overview under the sheet turns back to its disabled state, with the enable button.
        waitFor { title()?.takeIf { it == activity.getString(R.string.staking_disabled_title) } }
        assertTrue(activity.findViewById<View>(R.id.enableStakingButton)!!.isShown)
    }
}
