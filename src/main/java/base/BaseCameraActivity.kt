package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent

/**
 * Base of the verification SDK's own activities (document selector, video selfie): shows the
 * screen's layout; [VM] is the screen's view model type. Each screen overrides one of
 * [layoutRes]/[layoutId], the other one follows it.
 */
abstract class BaseCameraActivity<VM : ViewModel> : AppCompatActivity() {

    open fun layoutRes(): Int = layoutId

    open val layoutId: Int
        get() = layoutRes()

    /** The dependencies of the running verification session. */
    val sdkViewModelFactoryComponent: SdkComponent
        get() = AppServices.component ?: throw IllegalStateException("no verification session is running")

    /** Same as [sdkViewModelFactoryComponent]. */
    val sessionHolder: SdkComponent
        get() = sdkViewModelFactoryComponent

    /** Same as [sdkViewModelFactoryComponent]. */
    val verificationProvider: SdkComponent
        get() = sdkViewModelFactoryComponent

    /** Binds the screen's common views (the toolbar's close button). */
    fun bindTo() = initToolbar()

    /** The screen text [resId] in the session's language. */
    fun resolveString(resId: Int): String = getString(resId)

    /** The toolbar (sns_toolbar) of the layout, if any: its navigation button closes the screen. */
    fun initToolbar() {
        findViewById<androidx.appcompat.widget.Toolbar>(com.xgo.wallet.R.id.sns_toolbar)?.setNavigationOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
    }
}
