package app.kyc.listeners

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import app.observers3.SwitchClickListener
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.otaliastudios.cameraview.CameraView
import com.xgo.wallet.R

/**
 * Base of the verification SDK's camera screens (document photo, selfie with document): shows the
 * screen's layout, asks for the camera permission and starts the camera once it is granted. The
 * screens give their views through the getters; each screen overrides one name of each pair
 * (layoutRes/getLayoutId, getToolbarView/getToolbar, ...), the other one follows it.
 */
abstract class CameraPermissionFragment : AppCompatActivity() {

    companion object {
        /** Request code of the camera permission request (the permission button asks with 0 too). */
        const val REQUEST_CODE = 0
    }

    /** The dependencies of the running verification session. */
    val sdkViewModelFactoryComponent: SdkComponent
        get() = AppServices.component ?: throw IllegalStateException("no verification session is running")

    /** Same as [sdkViewModelFactoryComponent]. */
    val app: SdkComponent
        get() = sdkViewModelFactoryComponent

    open fun layoutRes(): Int = getLayoutId()
    open fun getLayoutId(): Int = layoutRes()

    /** The screen's view model, for screens that hand it to the base; null for the others. */
    open fun provideViewModel(): ViewModel? = null

    abstract fun getCameraView(): CameraView?
    abstract fun getHelperView(): View?
    abstract fun getHelperBriefView(): TextView?
    abstract fun getHelperDetailsView(): TextView?
    abstract fun getHelperDetailsFrame(): ViewGroup?
    abstract fun getHelperTitleView(): TextView?
    abstract fun getProgressView(): View?
    abstract fun getPrimaryButton(): View?

    open fun getProgressOverlayView(): View? = getLoadingView()
    open fun getLoadingView(): View? = getProgressOverlayView()

    open fun getToolbarView(): SNSToolbarView? = getToolbar()
    open fun getToolbar(): SNSToolbarView? = getToolbarView()

    open fun getGalleryView(): View? = getGalleryButton()
    open fun getGalleryButton(): View? = getGalleryView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
        // Shown while the camera may not start; its tap asks for the permission again.
        findViewById<View>(R.id.sns_permission)?.setOnClickListener(SwitchClickListener(this, 22))
        if (ContextCompat.checkSelfPermission(this, CameraPermissions.REQUIRED[0]) == PackageManager.PERMISSION_GRANTED) {
            onPermissionsGranted()
        } else {
            ActivityCompat.requestPermissions(this, CameraPermissions.REQUIRED, REQUEST_CODE)
        }
    }

    /** This screen, as the context its permission checks run in. */
    fun requireContext(): Context = this

    /** Starts the camera preview, bound to this screen's lifecycle. */
    open fun onPermissionsGranted() {
        getCameraView()?.setLifecycleOwner(this)
        findViewById<View>(R.id.sns_permission)?.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionsGranted()
        }
    }
}
