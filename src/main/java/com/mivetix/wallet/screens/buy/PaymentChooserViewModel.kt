/*
 * Builds the list of payment methods for the current provider and fills in each one's amount as
 * its rates arrive. When providerSource gets a provider, methodItems keeps the methods that
 * support the chooser's source currency. It turns each into a MethodUiItem with a name, an icon
 * and an optional min or max limit message, and applies any rates already held in formsByMethodId.
 * Publishing that list launches one rate load per item on viewModelScope. Each load stores its
 * form in formsByMethodId and rewrites only its own row in methodItems. The source, target and
 * amount come from the navigation arguments, read lazily through stateHolder.
 */
package com.mivetix.wallet.screens.buy

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import app.callbacks.NavArgsProvider

import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.response.PaymentProvider
import com.xgo.wallet.R

import api.dto.PaymentMethod
import api.dto.ProviderRates

import app.observers3.AmountCalculator
import app.observers3.MethodUiItem
import app.observers3.PaymentChooserArgs

import repository.AddressRepository

import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.support.SingleLiveEvent

class PaymentChooserViewModel(
    val repository: AddressRepository,
    val paymentFormatter: AmountCalculator,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, isPreloadEnabled = true) {

    /**
     * A copy of the list methodItems last published, replaced on each provider change; the
     * per-item rate loads update methodItems but not this list.
     */
    var methods: MutableList<MethodUiItem> = arrayListOf()
    /**
     * Rates per method id, written by loadItemRates and read when a new provider list is built, so
     * a method loaded before shows its amount at once; nothing here removes entries, and a later
     * form for the same id replaces the earlier one.
     */
    val formsByMethodId: LinkedHashMap<Int, ProviderRates> = linkedMapOf()
    val providerSource = MutableLiveData<PaymentProvider>()

    /**
     * Fired by MethodSelectionHandler with the full method the user tapped.
     */
    val selectedMethod = SingleLiveEvent<PaymentMethod>()

    private val stateHolder = NavArgsLazy(
        PaymentChooserArgs::class,
        NavArgsProvider(this)
    )

    private fun getChooserState() = stateHolder.value

    /** The chooser's arguments (source, target, amount); its JVM getter is renamed to keep clear of getChooserState(). */
    @get:JvmName("chooserStateValue")
    val chooserState: PaymentChooserArgs get() = getChooserState()

    /** Where the methods' rates are loaded. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val methodItems: MediatorLiveData<List<MethodUiItem>> = MediatorLiveData<List<MethodUiItem>>().apply {
        // Keeps only methods whose supported sources include the chooser's source code; a provider
        // with null methods gives an empty list, and a method with null sources is dropped.
        addSource(
            providerSource.map { provider ->
                provider.methods
                    ?.filter { method ->
                        method.supportedSource?.any { getChooserState().source == it.code } == true
                    }.orEmpty()
            }.run {
                this.map { methods ->
                    methods.map { method ->
                        val source = getChooserState().source
                        val target = getChooserState().target
                        val sourceAmount = getChooserState().sourceAmount
                        val methodType = method.findMethodType()
                        // A method without an id becomes 0, so id-less methods all share that id
                        // for selection and rate lookup.
                        val id = method.id ?: 0
                        // A recognised method type supplies the title and icon; otherwise the raw
                        // name (empty when null) and the unknown-provider icon are used.
                        val name = methodType?.title ?: method.name.orEmpty()
                        val icon = methodType?.icon ?: R.drawable.ic_unknown_provider

                        // Check limits for this method and target
                        val transactionLimit = method.transactionLimits?.firstOrNull {
                            // The limit is picked by the target currency code; with no matching
                            // entry, neither bound applies.
                            it.currencyCode == target
                        }
                        // An empty or non-numeric amount gives null, and then no limit message is
                        // built.
                        val requestedAmount = sourceAmount.toBigDecimalOrNull()
                        val error = if (requestedAmount != null) {
                            val minLimit = transactionLimit?.min?.toBigDecimalOrNull()
                            val maxLimit = transactionLimit?.max?.toBigDecimalOrNull()
                            // The minimum is checked first. With amount 5 and min 10 the min
                            // message is shown; with 600 and max 500 the max message is shown; a
                            // bound that is not a number is ignored.
                            when {
                                minLimit != null && requestedAmount < minLimit -> {
                                    paymentFormatter.resources.getFormattedString(
                                        R.string.min_limit_lowercase,
                                        MoneyFormatter.formatCurrency(minLimit, source)
                                    )
                                }

                                maxLimit != null && requestedAmount > maxLimit -> {
                                    paymentFormatter.resources.getFormattedString(
                                        R.string.max_limit_lowercase,
                                        MoneyFormatter.formatCurrency(maxLimit, source)
                                    )
                                }

                                else -> null
                            }
                        } else {
                            null
                        }

                        MethodUiItem(
                            id = id,
                            name = name,
                            icon = icon,
                            limit = error
                        )
                    }.map { item ->
                        if (formsByMethodId.containsKey(item.id)) {
                            // Items whose rates were loaded earlier get their amount straight
                            // away, before the fresh load launched below finishes.
                            paymentFormatter.withAmount(
                                item,
                                formsByMethodId[item.id],
                                getChooserState().sourceAmount,
                                getChooserState().target
                            )
                        } else {
                            item
                        }
                    }
                }
            },
        ) { items ->
            // The list is published first; then one coroutine per item loads its rates, so the
            // loads finish in no fixed order. An empty list launches nothing.
            value = items
            methods = items.toMutableList()
            items.forEach { item ->
                viewModelScope.launch(coroutineExceptionHandler) { loadItemRates(item) }
            }
        }
    }

    /**
     * Loads the rates of one method for the chooser's amount, keeps them under the method id and
     * republishes the list with that item's amount.
     */
    private suspend fun loadItemRates(item: MethodUiItem) {
        val state = getChooserState()
        // Without a provider nothing loads, and a null form from the repository leaves the row
        // unchanged and caches nothing.
        val providerId = providerSource.value?.providerId ?: return
        val form = repository.getPaymentForm(providerId, item.id, state.source, state.target, state.sourceAmount)
            ?: return
        formsByMethodId[item.id] = form
        // Only the row with this id is replaced, so loads that finish in any order each update
        // their own row; if the list is null, the form is only cached for the next build.
        val current = methodItems.value ?: return
        methodItems.value = current.map {
            if (it.id == item.id) paymentFormatter.withAmount(it.copy(), form, state.sourceAmount, state.target) else it
        }
    }
}
