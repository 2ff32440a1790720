// Stand-in for the card-checkout SDK's web payment view model (the SDK is not served): records the
// analytics events it is handed and polls the payment's status URL until it is no longer pending.
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/** Where a payment method's event happened. */
enum class PopupType { PAYMENT_METHOD_POPUP }

/** The address of a payment page, as its host name. */
data class UrlArgs(val host: String)

/** An analytics event of a payment method screen: action and object codes, where, and what. */
data class PaymentMethodEvent(
    val action: Int,
    val objectType: Int,
    val place: PopupType,
    val flags: Int = 0,
    val urlArgs: UrlArgs? = null
)

open class WebViewModel(private val client: OkHttpClient = OkHttpClient()) : ViewModel() {

    /** Events handed to dispatch, oldest first. */
    val events = mutableListOf<PaymentMethodEvent>()

    /** Set once the status URL reports the payment as no longer pending. */
    val screenState = MutableLiveData<Any>()

    /** Set when polling fails. */
    val previewState = MutableLiveData<Throwable>()

    fun dispatch(event: PaymentMethodEvent) {
        events.add(event)
    }

    suspend fun pollStatus(statusUrl: String, paymentMethodType: String) {
        if (statusUrl.isEmpty()) return
        try {
            while (true) {
                val status = withContext(Dispatchers.IO) {
                    client.newCall(Request.Builder().url(statusUrl).build()).execute().use { response ->
                        JSONObject(response.body?.string() ?: "{}").optString("status")
                    }
                }
                if (status != "PENDING") break
                delay(POLL_INTERVAL_MS)
            }
            screenState.postValue(Unit)
        } catch (e: Exception) {
            previewState.postValue(e)
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 2_000L
    }
}
