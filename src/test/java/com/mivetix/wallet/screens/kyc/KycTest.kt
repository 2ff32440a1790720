package com.mivetix.wallet.screens.kyc

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.mivetix.wallet.JobTest
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.kyc.address.AddressFragment
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment
import com.mivetix.wallet.screens.kyc.docs.MenuChooserFragment
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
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

/** KYC: a signed-in user opens the KYC card in settings, fills in each step, picks the photos and submits for review. */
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
    inline fun <reified T : Fragment> shown(): T = waitFor { fragments(activity.supportFragmentManager).lastOrNull { it is T && it.isResumed } as T? }
    /** Lays [list] out at a screen's size (binding only the rows a screen shows) and taps row [position]. */
    fun tap(list: RecyclerView, position: Int) = list.run {
        measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)); layout(0, 0, 1000, 2000)
        waitFor { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** Taps a step's first photo tile, picks [entry] in its menu, gets an image file back as the photo (no camera here), then Next. */
    fun upload(step: Fragment, entry: Int, type: String) {
        tap(step.requireView().findViewById(R.id.recyclerView)!!, 0)
        tap(shown<MenuChooserFragment>().getBinding().secondList, entry)
        idle()
        val file = File(activity.cacheDir, "$type.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, -1, android.content.Intent().setData(Uri.fromFile(file)))
        waitFor { backend.auth.accounts.values.single().wallet.kycFiles.firstOrNull { it["type"].asString == type } }
        pass()
        waitFor { step.requireView().findViewById<View>(R.id.next)?.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun submitsVerification() {
        signedUp("kyc@example.com")
        val wallet = backend.auth.accounts["kyc@example.com"]!!.wallet
        activity = start()
        activity.findViewById<View>(R.id.avatar)!!.performClick()
        // The card's button takes taps once the KYC status has arrived.
        waitFor { activity.findViewById<View>(R.id.kycButton)?.takeIf { it.isShown && it.hasOnClickListeners() } }.performClick()
        val info = shown<PersonalInfoFragment>()
        info.binding.firstName.setText("Anna"); info.binding.lastName.setText("Berg")
        pass()
        info.binding.dateOfBirth.performClick()
        // The date picker opens on the latest date allowed (18 years ago); the user confirms it.
        val picker = waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is MaterialDatePicker<*> } as DialogFragment? }
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        info.binding.countrySelectView.performClick()
        val chooser = shown<CountryChooserFragment>()
        chooser.getBinding().searchInput.setText("Germany")
        waitFor { chooser.getBinding().recyclerView.adapter!!.itemCount.takeIf { it == 1 } }
        tap(chooser.getBinding().recyclerView, 0)
        pass()
        info.binding.next.performClick()
        val address = shown<AddressFragment>()
        address.binding.run { zip.setText("10115"); city.setText("Berlin"); this.address.setText("Invalidenstr. 1") }
        pass()
        address.binding.next.performClick()
        shown<IdentityDocumentFragment>().let { it.requireView().findViewById<View>(R.id.passport)!!.performClick(); upload(it, 1, "identity") }
        upload(shown<ProofOfAddressFragment>(), 1, "address")
        upload(shown<SelfieFragment>(), 0, "selfie")
        val review = shown<ReviewFragment>()
        pass()
        // The review lists what was typed, e.g. the name and birth date in the personal info section.
        assertEquals("Anna Berg", waitFor { review.binding.recyclerView.getChildAt(0)?.findViewById<TextView>(R.id.text) }.text.lines()[0])
        review.binding.confirm.performClick()
        shown<ConfirmationFragment>()
        val p = wallet.kycProfile
        assertEquals(listOf("Anna", "Berg", "DE", "DE", "Berlin", "10115", "Invalidenstr. 1", "PASSPORT", java.time.LocalDate.now().minusYears(18).toString()),
            listOf("first_name", "last_name", "nationality", "country", "city", "zip", "address_1", "identity_type", "birthday").map { p[it].asString })
        assertEquals("PENDING", wallet.kycStatus)
        waitFor { graph.providerKycRepositoryImplProvider.get().getStatus().value?.takeIf { it.status == "PENDING" } }
    }
}
