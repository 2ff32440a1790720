package com.mivetix.wallet.screens.kyc

import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.camera.core.ImageCapture
import com.mivetix.wallet.screens.camera.CameraActivitySelfie
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import app.kyc.hilt.BaseDocumentFragment
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel
import com.mivetix.wallet.screens.kyc.docs.MenuChooserFragment
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor
import java.io.File
import java.io.FileDescriptor
import kotlinx.coroutines.runBlocking

/** KYC: a signed-in user opens the KYC card in settings, fills in each step, picks the photos and submits for review;
 *  the selfie step's camera takes only a photo with a face. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KycTest.OsDup::class, KycTest.PfdClose::class])
class KycTest : JobTest() {

    /** Robolectric leaves Os.dup unimplemented (null); ExifInterface dups the picked photo's descriptor. */
    @Implements(android.system.Os::class)
    class OsDup { companion object { @Implementation @JvmStatic fun dup(fd: FileDescriptor): FileDescriptor = fd } }

    /** Without --add-opens java.base/java.io, Robolectric's descriptor close throws after closing the file. */
    @Implements(android.os.ParcelFileDescriptor::class)
    class PfdClose : ShadowParcelFileDescriptor() { @Implementation override fun close() = try { super.close() } catch (e: RuntimeException) {} }

    lateinit var activity: MainActivity
    inline fun <reified T : Fragment> shown(): T = shown(activity.supportFragmentManager)

    /** Taps a step's first photo tile, picks [entry] in its menu, gets an image file back as the photo (no camera here), then Next. */
    fun upload(step: Fragment, entry: Int, type: String) {
        tap(step.requireView().findViewById(R.id.recyclerView)!!, 0)
        tap(shown<MenuChooserFragment>().getBinding().secondList, entry)
        idle()
        val file = File(activity.cacheDir, "$type.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, android.content.Intent().setData(Uri.fromFile(file)))
        waitFor { backend.auth.accounts.values.single().wallet.kycFiles.firstOrNull { it["type"].asString == type } }
        // The step goes on once its own list holds the file and the menu is closed.
        waitFor { (step as BaseDocumentFragment<*>).viewModel.filesByType[KycFile.Type.valueOf(type.uppercase())]!!.value?.takeIf { it.isNotEmpty() } }
        pass()
        waitFor { step.requireView().findViewById<View>(R.id.next)?.takeIf { it.isEnabled && findFragment<MenuChooserFragment>(activity.supportFragmentManager) == null } }.performClick()
    }

    /** Signed up as [email], from settings' KYC card through personal info and address. */
    fun toIdentityStep(email: String): IdentityDocumentFragment {
        signedUp(email)
        activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
        // The card's button takes taps once the KYC status has arrived.
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()
        val info = shown<PersonalInfoFragment>()
        fillPersonalInfo(activity, info, "Germany")
        info.binding.next.performClick()
        val address = shown<AddressFragment>()
        address.binding.run { zip.setText("10115"); city.setText("Berlin"); this.address.setText("Invalidenstr. 1") }
        pass()
        address.binding.next.performClick()
        return shown()
    }

    /** Signed up as [email], on through identity and proof of address. */
    fun toSelfieStep(email: String): SelfieFragment {
        toIdentityStep(email).let { it.requireView().findViewById<View>(R.id.passport)!!.performClick(); upload(it, 1, "identity") }
        upload(shown<ProofOfAddressFragment>(), 1, "address")
        return shown()
    }

    @Test
    fun submitsVerification() {
        upload(toSelfieStep("kyc@example.com"), 0, "selfie")
        val wallet = backend.auth.accounts["kyc@example.com"]!!.wallet
        val review = shown<ReviewFragment>()
        pass()
        // The review lists what was typed, e.g. the name and birth date in the personal info section.
        assertEquals("Anna Berg", waitFor { review.binding.recyclerView.getChildAt(0)?.findViewById<TextView>(R.id.text) }.text.lines()[0])
        review.binding.confirm.performClick()
        val confirmation = shown<ConfirmationFragment>()
        val p = wallet.kycProfile
        assertEquals(listOf("Anna", "Berg", "DE", "DE", "Berlin", "10115", "Invalidenstr. 1", "PASSPORT", java.time.LocalDate.now().minusYears(18).toString()),
            listOf("first_name", "last_name", "nationality", "country", "city", "zip", "address_1", "identity_type", "birthday").map { p[it].asString })
        assertEquals("PENDING", wallet.kycStatus)
        waitFor { graph.providerKycRepositoryImplProvider.get().getStatus().value?.takeIf { it.status == "PENDING" } }
        // The confirmation closes; the review's back arrow leads to the step before it.
        pass()
        confirmation.getBinding().button.performClick()
        waitFor { confirmation.takeIf { it.isRemoving || !it.isAdded } }
        review.binding.back.performClick()
        shown<MobileNumberFragment>()
    }

    /** The identity step: once its photo tiles are shown (nothing loading), the document types can be chosen. */
    @Test
    fun identityStepOffersDocumentTypes() {
        val identity = toIdentityStep("types@example.com").requireView()
        waitFor { identity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val enabled = listOf(R.id.idCard, R.id.passport).all { identity.findViewById<View>(it)!!.isEnabled }
        // The other cases here find their account as the backend's only one.
        backend.auth.accounts.remove("types@example.com")
        assertTrue(enabled)
    }

    /** The documents' view model, once cleared, no longer follows the KYC info: an identity type loaded later leaves it as it was. */
    @Test
    fun clearedDocumentModelStopsFollowingKycInfo() {
        signedUp("cleared@example.com")
        val repository = graph.providerKycRepositoryImplProvider.get()
        val store = ViewModelStore()
        val model = ViewModelProvider(store, viewModelFactory {
            initializer { DocumentViewModel(SavedStateHandle(), graph.providerErrorHandlerProvider.get(), repository) }
        })[DocumentViewModel::class.java]
        val type = model.documentType.value
        store.clear()
        backend.auth.accounts["cleared@example.com"]!!.wallet.kycProfile.addProperty("identity_type", "PASSPORT")
        runBlocking { repository.update() }
        idle()
        backend.auth.accounts.remove("cleared@example.com")
        assertEquals(type, model.documentType.value)
    }

    /** The selfie step's camera: a frame with no face is refused, a frame with a face goes back to the step and is uploaded. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun selfieNeedsAFace() {
        val selfie = toSelfieStep("face@example.com")
        val selfies = { backend.auth.accounts.values.single().wallet.kycFiles.filter { it["type"].asString == "selfie" } }
        // The selfie tile's only entry opens the selfie camera.
        tap(selfie.requireView().findViewById(R.id.recyclerView)!!, 0)
        tap(shown<MenuChooserFragment>().getBinding().secondList, 0)
        idle()
        val request = shadowOf(activity).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivitySelfie::class.java, request.intent).setup().get()
        idle()

        // Nothing before the lens: the face check finds no face, the photo is refused and the camera stays.
        ImageCapture.scene = null
        camera.binding().captureButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == camera.getString(R.string.sns_facescan_hint_facePosition) } }
        pass()
        assertFalse(camera.isFinishing)
        assertEquals(View.VISIBLE, camera.binding().overlay.visibility)

        // A face before the lens: the photo goes back to the selfie step, which uploads it.
        ImageCapture.scene = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawOval(16f, 10f, 48f, 54f, Paint().apply { color = Color.rgb(200, 150, 120) })
        }
        try {
            camera.binding().captureButton.performClick()
            waitFor { camera.takeIf { it.isFinishing } }
        } finally {
            ImageCapture.scene = null
        }
        assertNull(selfies().firstOrNull())
        shadowOf(activity).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        waitFor { selfies().firstOrNull() }
        waitFor { selfie.viewModel.filesByType[KycFile.Type.SELFIE]!!.value?.takeIf { it.isNotEmpty() } }
        pass()
        selfie.requireView().findViewById<View>(R.id.next)!!.performClick()
        shown<ReviewFragment>()
    }
}

/** Lays [list] out at a screen's size (binding only the rows a screen shows) and taps row [position]. */
fun JobTest.tap(list: RecyclerView, position: Int) = list.run {
    measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); layout(0, 0, 1000, 2000)
    waitFor { findViewHolderForAdapterPosition(position) }.itemView.performClick()
}

/** Opens a country chooser with [open], searches [name] and picks the one country found. */
fun JobTest.pickCountry(activity: MainActivity, open: View, name: String) {
    open.performClick()
    val chooser = waitFor { findFragment<CountryChooserFragment>(activity.supportFragmentManager)?.takeIf { it.isResumed } }
    chooser.getBinding().searchInput.setText(name)
    waitFor { chooser.getBinding().recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
    tap(chooser.getBinding().recyclerView, 0)
    pass()
}

/** Personal info: the name (Anna Berg), the birth date and the nationality [country]. */
fun JobTest.fillPersonalInfo(activity: MainActivity, info: PersonalInfoFragment, country: String) {
    info.binding.firstName.setText("Anna"); info.binding.lastName.setText("Berg")
    pass()
    info.binding.dateOfBirth.performClick()
    // The date picker opens on the latest date allowed (18 years ago); the user confirms it.
    val picker = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is MaterialDatePicker<*> } as DialogFragment? }
    picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    pickCountry(activity, info.binding.countrySelectView, country)
}
