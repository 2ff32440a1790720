package com.mivetix.wallet.screens.kyc

import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.renbenia.RenbeNiaAdapter
import app.sns.styles.AppServices
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Verification levels: a starter account just signed up gets the levels screen from the dashboard; the next level starts the KYC SDK with the backend's token for that level. */
@RunWith(RobolectricTestRunner::class)
class VerificationLevelsTest : JobTest() {

    @Test
    fun nextLevelStartsTheSdk() {
        signedUp("levels@example.com")
        // The sign-up's e-mail step leaves the KYC offer due (EmailVerificationViewModel's call); the account is at the starter level.
        graph.providerWalletPreferencesProvider.get().setShowKycAfterRegistration(true)
        backend.services.kycDecide("levels@example.com", true, 6)
        val activity = start()
        val levels = waitFor { fragments(activity.supportFragmentManager).firstOrNull { it is RenbeNiaFragment && it.isResumed } }
        val list = levels.requireView().findViewById<RecyclerView>(R.id.renbeNiaList)!!
        val adapter = list.adapter as RenbeNiaAdapter
        // The current level's row, the title, then the next level the backend offers from the starter level: 3.
        val next = waitFor { adapter.items?.indexOfFirst { it is NextVerificationLevelItem }?.takeIf { it >= 0 } }
        assertEquals(3, (adapter.items[next] as NextVerificationLevelItem).level)
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); list.layout(0, 0, 1000, 2000)
        val row = waitFor { list.findViewHolderForAdapterPosition(next) }
        // The level's texts are its own: its name and limits, not the undefined level's.
        assertEquals("Simply verified", row.itemView.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("10,000 EUR a month", row.itemView.findViewById<TextView>(R.id.withdrawalLimit)!!.text.toString())
        pass()
        row.itemView.findViewById<android.view.View>(R.id.button)!!.performClick()
        val sdk = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SNSAppActivity::class.java.name, sdk.component!!.className)
        assertTrue(sdk.getStringExtra(AppServices.EXTRA_ACCESS_TOKEN)!!.startsWith("sbx-3-"))
    }
}
