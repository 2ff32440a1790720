/*
 * Checks that the referral screen shows what the backend books for the account. The test seeds the
 * account's workspace list with one record that carries a refId, a currency and an amount, opens
 * the screen through openReferral, and reads the reward and code views.
 */
package com.mivetix.wallet.screens.referral

import android.widget.TextView
import com.google.gson.JsonObject
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Referral info: from the settings, the referral screen shows the account's link, its code and the earnings the backend
 *  books on it. */
@RunWith(RobolectricTestRunner::class)
class ReferralInfoTest : JobTest() {

    @Test
    fun showsTheLinksEarnings() {
        val email = "earner@example.com"
        signedUp(email)
        val account = backend.auth.accounts[email]!!
        // The list is keyed by the account's id, so this record is the one served for the
        // signed-up user.
        backend.services.workspaces[account.id] = mutableListOf(JsonObject().apply {
            addProperty("id", 900); addProperty("name", "Workspace 1"); addProperty("refId", "EARN7")
            addProperty("isDeleted", false); addProperty("currency", "USDT"); addProperty("amount", "12.5")
        })
        val activity = openReferral()
        val reward = waitFor { activity.findViewById<TextView>(R.id.rewardText)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        // Only the start and end of the text are checked, so a separator or amount format between
        // "12.5" and "USDT" still passes.
        assertTrue(reward.text.toString(), reward.text.toString().startsWith("12.5") && reward.text.toString().endsWith("USDT"))
        assertEquals("EARN7", activity.findViewById<TextView>(R.id.codeText)!!.text.toString())
    }
}
