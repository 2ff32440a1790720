package com.mivetix.wallet.screens.nfc

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.allavo.MrtdReadFragment
import app.allavo.ReadState
import app.sns.styles.AppServices
import com.ixrevan.sns.presentation.screen.SdkSession
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.screens.kyc.launchSdk
import net.sf.scuba.data.Gender
import net.sf.scuba.smartcards.IsoDepCardService
import org.jmrtd.BACKey
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.protocol.BACProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.ByteArrayInputStream

/**
 * The KYC SDK's NFC step: the app's SDK launch opens the SDK's host, which shows the chip-reading screen for
 * the passport whose key it has; a wrong passport's chip refuses BAC, the right one's files are read and sent.
 */
@RunWith(RobolectricTestRunner::class)
class MrtdTest : JobTest() {

    /** A tag with IsoDep (TagTechnology.ISO_DEP is 3), as the NFC adapter finds a passport. */
    fun passportTag(): Tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(3), arrayOf(Bundle()), 0L)

    fun passport(number: String) = IsoDepCardService.Passport(number, "BERG", "ANNA", "DEU", "900101", Gender.FEMALE, "320101",
        byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0, 0, 0xFF.toByte(), 0xD9.toByte()))

    @Test
    fun readsPassportChip() {
        // A phone with NFC.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The app's SDK launch: the SDK token from the backend, then the SDK's host activity.
        val host = launchSdk("nfc@example.com")
        val session = AppServices.component as SdkSession
        // The NFC step for the passport whose MRZ the verification read: its BAC key seed.
        val seed = BACProtocol.computeKeySeedForBAC(BACKey("C01X00T47", "900101", "320101"))
        host.I(MrtdReadFragment().apply {
            arguments = bundleOf("ARGS_APPLICANT" to "applicant-1", "ARGS_MRTDSEED" to Base64.encodeToString(seed, Base64.NO_WRAP),
                "ARGS_COUNTRY" to "DEU", "ARGS_IDDOCTYPE" to "PASSPORT", "ARGS_IMAGE_ID" to "image-1")
        }, "mrtd")
        idle()
        val screen = host.supportFragmentManager.findFragmentByTag("mrtd") as MrtdReadFragment
        waitFor { screen.viewModel.state.value as? ReadState.Listening }
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(host))

        // Another passport: its chip refuses the key, nothing is sent, the screen offers a retry.
        IsoDepCardService.passport = passport("C01X00T48")
        adapter.dispatchTagDiscovered(passportTag())
        waitFor { screen.viewModel.state.value as? ReadState.Error }
        assertTrue(session.chipUploads.isEmpty())
        screen.primaryButton!!.performClick()
        waitFor { screen.viewModel.state.value as? ReadState.Listening }

        // The right passport: its DG1, DG2 and SOD are read and sent for the document's image.
        IsoDepCardService.passport = passport("C01X00T47")
        adapter.dispatchTagDiscovered(passportTag())
        waitFor { screen.viewModel.state.value as? ReadState.Complete }
        val upload = session.chipUploads.single()
        assertEquals(listOf("applicant-1", "DEU", "PASSPORT", "image-1"), listOf(upload.applicantId, upload.country, upload.idDocType, upload.imageId))
        assertEquals(setOf("DG1", "DG2", "SOD"), upload.files.keys)
        val mrz = DG1File(ByteArrayInputStream(Base64.decode(upload.files["DG1"], Base64.NO_WRAP))).mrzInfo
        assertEquals(listOf("C01X00T47", "BERG", "ANNA"), listOf(mrz.documentNumber, mrz.primaryIdentifier, mrz.secondaryIdentifier))
        IsoDepCardService.passport = null
        // The step closes two seconds after the success: the host shows the documents status again.
        pass(3)
        assertTrue(!host.isFinishing && host.supportFragmentManager.findFragmentByTag("VerificationFragment")!!.isResumed)
    }
}
