package io.primer.android.ui.payment.processor3ds

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import app.allavo.ScreenStateHandler
import app.payment.KoinAware
import app.payment.LazyViewResolver
import app.payment.PaymentMethodEvent
import app.payment.PopupType
import app.payment.Processor3dsViewModelFactoryProvider
import app.payment.UrlArgs
import app.payment.WebViewModel
import app.send.ui.KoinHolder
import io.primer.android.ui.base.webview.WebViewActivity
import kotlinx.coroutines.launch
import org.koin.core.Koin
import selfie.preview.PreviewStateHandler

internal class Processor3dsWebViewActivity : WebViewActivity(), KoinAware {

    private val viewModel: WebViewModel by ViewModelLazy(
        WebViewModel::class,
        LazyViewResolver(this, 2) as () -> androidx.lifecycle.ViewModelStore,
        Processor3dsViewModelFactoryProvider(this, this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.dispatch(
            PaymentMethodEvent(
                3,
                8,
                PopupType.PAYMENT_METHOD_POPUP,
                urlArgs = UrlArgs(Uri.parse(intent.extras?.getString(URL_KEY) ?: "").host ?: "")
            )
        )

        val model = viewModel
        // Missing extras become empty strings; polling starts whether or not they are set.
        val statusUrl = intent?.extras?.getString(STATUS_URL_KEY) ?: ""
        val paymentMethodType = intent?.extras?.getString(PAYMENT_METHOD_TYPE) ?: ""
        // Polling runs in viewModelScope, so it is cancelled when the view model is cleared, not
        // when this activity is recreated. A view model kept over a configuration change polls
        // already; a new one, also after the process was killed, starts polling.
        if (lastNonConfigurationInstance == null) {
            model.viewModelScope.launch {
                model.pollStatus(statusUrl, paymentMethodType)
            }
        }

        // These observers follow this activity's lifecycle and receive updates only while it is at
        // least started.
        viewModel.screenState.observe(
            this,
            ScreenStateHandler(this, 5)
        )
        viewModel.previewState.observe(
            this,
            PreviewStateHandler(this, 6)
        )
    }

    /**
     * Unlike the async web view activity, up navigation here dispatches no PaymentResult.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.dispatch(
            PaymentMethodEvent(
                1,
                1,
                PopupType.PAYMENT_METHOD_POPUP,
                1
            )
        )
        super.onSupportNavigateUp()
        return true
    }

    override fun getKoin(): Koin
        = KoinHolder.get()

    companion object {
        const val URL_KEY = "URL_KEY"
        const val STATUS_URL_KEY = "STATUS_URL_KEY"
        const val PAYMENT_METHOD_TYPE = "PAYMENT_METHOD_TYPE"

        /** Read by ScreenStateHandler before it closes the screen; no other use. */
        @JvmField val c = app.web.Processor3dsCompanion()
    }
}
