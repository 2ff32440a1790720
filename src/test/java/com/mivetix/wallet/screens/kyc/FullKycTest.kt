package com.mivetix.wallet.screens.kyc

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.renbenia.RenbeNiaAdapter
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.kyc.verification.VerificationFragment
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.settings.renbeNia.CurrentVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaDialogFragment
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full-KYC variant (is_kyc_in_sumsub_flow on for these tests only): the settings KYC card shows the status mapped from the backend's verification level, and its button opens the verification levels screen, not the in-app steps; a send below the simply verified level is first sent to the levels. */
@RunWith(RobolectricTestRunner::class)
class FullKycTest : JobTest() {

    @Test
    fun settingsCardOpensLevels() {
        kycVariant(R.bool.is_kyc_in_sumsub_flow)
        signedUp("fullkyc@example.com")
        backend.services.kycDecide("fullkyc@example.com", true, 3)
        val activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
        // Level 3 is the simply verified level: the card names it, not the in-app flow's VERIFIED.
        waitFor { findFragment<MainSettingsFragment>(activity.supportFragmentManager)?.view?.findViewById<TextView>(R.id.statusText)?.takeIf { it.isShown && it.text.contains("Simply verified") } }
        val button = waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        pass()
        button.performClick()
        val levels = waitFor { fragments(activity.supportFragmentManager).firstOrNull { it is RenbeNiaFragment && it.isResumed } }
        val adapter = levels.requireView().findViewById<RecyclerView>(R.id.renbeNiaList)!!.adapter as RenbeNiaAdapter
        assertEquals(3, waitFor { adapter.items?.firstNotNullOfOrNull { it as? CurrentVerificationLevelItem } }.level)
    }

    /** A send by an account below the simply verified level: the dashboard's coin picker asks for verification first, and its button opens the levels dialog with the next level offered. */
    @Test
    fun sendPromptOpensLevels() {
        kycVariant(R.bool.is_kyc_in_sumsub_flow)
        val (activity, prompt) = openSendPrompt("fullsend@example.com")
        pass()
        prompt.findViewById<View>(R.id.button)!!.performClick()
        val levels = waitFor { findFragment<RenbeNiaDialogFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed } }
        val adapter = levels.requireView().findViewById<RecyclerView>(R.id.renbeNiaList)!!.adapter as RenbeNiaAdapter
        assertEquals(1, waitFor { adapter.items?.firstNotNullOfOrNull { it as? NextVerificationLevelItem } }.level)
        assertNull(findFragment<VerificationFragment>(activity.supportFragmentManager))
    }
}
