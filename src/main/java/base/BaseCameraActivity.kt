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

    /** The screen text [resId] in the session's language. */
    fun resolveString(resId: Int): String = getString(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes())
    }
}
