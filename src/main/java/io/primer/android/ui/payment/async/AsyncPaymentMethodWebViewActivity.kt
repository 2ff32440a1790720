/*
 * Web view screen for an asynchronous payment method that reports its outcome through Registry. On
 * creation it sends the view model an event carrying the host of the URL passed under URL_KEY. It
 * then registers a payment event listener and keeps the subscription so that onDestroy can disable
 * it. Back and up navigation each dispatch a PaymentResult with null.
 */
package io.primer.android.ui.payment.async

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.inflate.Subscription
import app.payment.ActivityViewModelStoreProvider
import app.payment.AsyncViewModelFactoryProvider
import app.payment.EventSubscriber
import app.payment.KoinAware
import app.payment.PaymentEventListener
import app.payment.PaymentMethodEvent
import app.payment.PaymentResult
import app.payment.PopupType
import app.payment.Registry
import app.payment.SdkUtils
import app.payment.UrlArgs
import app.payment.WebViewModel
import app.send.ui.KoinHolder
import io.primer.android.ui.base.webview.WebViewActivity
import org.koin.core.Koin

internal class AsyncPaymentMethodWebViewActivity : WebViewActivity(), KoinAware {

    override val koin: Koin
        get() = KoinHolder.get()

    private var subscription: Subscription? = null
    private val viewModel: WebViewModel by ViewModelLazy(
        WebViewModel::class,
        ActivityViewModelStoreProvider(this, 1),
        AsyncViewModelFactoryProvider(this, this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a Koin application, the event and the subscription are skipped and the screen
        // closes through onBackPressed, which also dispatches the null PaymentResult.
        SdkUtils.getKoinApplication()?.let {
            // A missing extra, or a URL without a host, yields an empty host string.
            viewModel.dispatch(
                PaymentMethodEvent(
                    3,
                    8,
                    PopupType.PAYMENT_METHOD_POPUP,
                    urlArgs = UrlArgs(Uri.parse(intent.extras?.getString(URL_KEY) ?: "").host ?: "")
                )
            )

            subscription = Registry.register(EventSubscriber(PaymentEventListener(this, 2)))
        } ?: onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.setEnabled(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.dispatch(
            PaymentMethodEvent(
                1,
                1,
                PopupType.PAYMENT_METHOD_POPUP,
                1
            )
        )
        Registry.dispatch(PaymentResult(null))
        super.onSupportNavigateUp()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Registry.dispatch(PaymentResult(null))
    }

    companion object {
        const val URL_KEY = "URL_KEY"
    }
}
