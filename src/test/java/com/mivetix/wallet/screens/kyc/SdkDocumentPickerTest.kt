package com.mivetix.wallet.screens.kyc

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.screen.documents.RequireDocumentsFragment
import app.support2.SupportBottomSheet
import app.verification2.DocumentIdentifier
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The documents status's continue opens the first document's step: the identity document's picker; [request] opened it. */
fun JobTest.openPicker(host: SNSAppActivity): Pair<Intent, SNSCybeLorActivity> {
    val require = shown<RequireDocumentsFragment>(host.supportFragmentManager)
    require.requireView().findViewById<android.view.View>(R.id.sns_primary_button)!!.performClick()
    val request = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
    return request to Robolectric.buildActivity(SNSCybeLorActivity::class.java, request).setup().get().also { idle() }
}

/** Picks [country] from the picker's country list and then the document [type] (shown by its name) from the country's documents. */
fun JobTest.pick(picker: SNSCybeLorActivity, country: String, type: String) {
    picker.countryLayout!!.editText!!.performClick()
    val list = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.count > 0 } }
    val row = (0 until list.count).first { list.adapter.getItem(it).toString() == country }
    list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
    val rows = waitFor { picker.documentsList!!.takeIf { it.childCount > 0 } }
    assertEquals(country, picker.countryLayout!!.editText!!.text.toString())
    tappable(shownTexts(rows).single { it.text.toString() == DocumentIdentifier.getDisplayName(type, picker) }).performClick()
    idle()
    assertTrue(picker.isFinishing)
}

/** The identity step's picker opened from the documents status, [country] and the document [type] picked and handed back to the host. */
fun JobTest.pickDocument(host: SNSAppActivity, country: String, type: String) {
    val (request, picker) = openPicker(host)
    pick(picker, country, type)
    shadowOf(host).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/**
 * The KYC SDK's identity step: the document picker's texts, its support link opening the support sheet with the
 * server's contacts (the e-mail opens the mail app), a country picked, its document types listed, and the picked type handed on to the photo step.
 */
@RunWith(RobolectricTestRunner::class)
class SdkDocumentPickerTest : JobTest() {

    @Test
    fun picksDocument() {
        val host = launchSdk("picker@example.com")
        val (request, picker) = openPicker(host)
        val texts = shownTexts(picker.window.decorView).map { it.text.toString() }
        assertTrue(texts.contains(picker.getString(R.string.sns_step_defaults_selector_country_prompt)))

        // The footer's support link opens the support sheet; back closes it.
        picker.findViewById<TextView>(R.id.sns_footer)!!.let { footer ->
            (footer.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(footer) }
        }
        val sheet = waitFor { picker.supportFragmentManager.findFragmentByTag("SNSSupportFragment") as? SupportBottomSheet }
        assertTrue(shownTexts(sheet.requireView()).any { it.text.toString() == picker.getString(R.string.sns_support_title) })
        // It lists the verification server's contacts, an e-mail and a link; the e-mail opens the mail app.
        val contacts = shownTexts(sheet.requireView()).map { it.text.toString() }
        assertTrue(contacts.containsAll(listOf(picker.getString(R.string.sns_support_EMAIL_title), picker.getString(R.string.sns_support_URL_title))))
        tappable(shownTexts(sheet.requireView()).single { it.text.toString() == picker.getString(R.string.sns_support_EMAIL_title) }).performClick()
        assertEquals("mailto:support@verification.example", shadowOf(picker).nextStartedActivity.data.toString())
        picker.onBackPressedDispatcher.onBackPressed()
        idle()

        // The country field opens the country list; Germany picked lists its documents; the passport picked.
        pick(picker, "Germany", "PASSPORT")

        // The picked passport goes on to the photo step.
        shadowOf(host).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val photo = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
        assertEquals(SNSPhotoDocumentPickerActivity::class.java.name, photo.component!!.className)
        val step = Robolectric.buildActivity(SNSPhotoDocumentPickerActivity::class.java, photo).setup().get()
        idle()
        assertEquals(listOf("IDENTITY", "PASSPORT"), listOf(step.viewModel.type.value, step.viewModel.onlyUseIdDoc))
        assertEquals(true, step.viewModel.ready.value)
    }
}
