package com.mivetix.wallet.screens.buy

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations

import args.ArgsProviderDelegate

import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.response.PaymentProvider
import com.xgo.wallet.R

import e2.g_2

import api.dto.PaymentMethod
import api.dto.ProviderRates

import app.observers3.AmountCalculator
import app.observers3.MethodUiItem
import app.observers3.PaymentChooserArgs
import app.observers3.SwitchingObserver

import repository.AddressRepository

import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.support.SingleLiveEvent

/**
 * Lists only the provider's methods that accept the chooser's source code, each with a limit error
 * text when the entered amount is out of range.
 */
class PaymentChooserViewModel(
    private val repository: AddressRepository,
    private val paymentFormatter: AmountCalculator,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, isSharedWithParent = true) {

    var methods: ArrayList<PaymentMethod> = arrayListOf()
    /**
     * Keyed by method id, the same value used as MethodUiItem.id.
     */
    val formsByMethodId: LinkedHashMap<Int, ProviderRates> = linkedMapOf()
    val providerSource = MutableLiveData<PaymentProvider>()

    val selectedMethod = SingleLiveEvent<PaymentMethod>()

    private val stateHolder = g_2(
        PaymentChooserArgs::class,
        ArgsProviderDelegate(this)
    )

    private fun getChooserState() = stateHolder.value

    val methodItems: MediatorLiveData<List<MethodUiItem>> = MediatorLiveData<List<MethodUiItem>>().apply {
        // A provider with null methods gives an empty list. A method with null supported sources,
        // or none matching the source code, is dropped.
        addSource(
            Transformations.b(providerSource) { provider ->
                provider.methods
                    ?.filter { method ->
                        method.getSupportedSource()?.any { getChooserState().source == it.getCode() } == true
                    }.orEmpty()
            }.run {
                Transformations.b(this) { methods ->
                    methods.map { method ->
                        val source = getChooserState().source
                        val target = getChooserState().target
                        val sourceAmount = getChooserState().sourceAmount
                        val methodType = method.getMethodType()
                        // A method without an id is still listed, under id 0.
                        val id = method.getId() ?: 0
                        // Prefers the method type's title, then the raw name, then an empty
                        // string.
                        val name = methodType?.getTitle() ?: method.getName().orEmpty()
                        val icon = methodType?.getIcon() ?: R.drawable.ic_unknown_provider

                        // Check limits for this method and target
                        val transactionLimit = method.getTransactionLimits()?.firstOrNull {
                            // Only the first limit whose target code equals the chooser target
                            // applies. With no match, no limit error is shown.
                            it.getTargetCode() == target
                        }
                        // An empty or non-numeric amount gives null, so no limit error is shown.
                        val requestedAmount = sourceAmount.toBigDecimalOrNull()
                        val error = if (requestedAmount != null) {
                            // Each bound is skipped on its own when missing or non-numeric, so a
                            // method may have only a minimum or only a maximum.
                            val minLimit = transactionLimit?.getMin()?.toBigDecimalOrNull()
                            val maxLimit = transactionLimit?.getMax()?.toBigDecimalOrNull()
                            // Bounds are inclusive. With min 10 and max 500, amounts 10 and 500
                            // pass, 5 gives the min message and 600 the max message. The minimum
                            // is checked first.
                            when {
                                minLimit != null && requestedAmount < minLimit -> {
                                    // The limit is formatted with the source currency code.
                                    paymentFormatter.resources.getString(
                                        R.string.min_limit_lowercase,
                                        MoneyFormatter.formatCurrency(minLimit, source)
                                    )
                                }

                                maxLimit != null && requestedAmount > maxLimit -> {
                                    paymentFormatter.resources.getString(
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
                            error = error
                        )
                    }.map { item ->
                        if (formsByMethodId.containsKey(item.id)) {
                            paymentFormatter.withAmount(
                                item,
                                formsByMethodId[item.id],
                                getChooserState().sourceAmount,
                                getChooserState().target
                            )
                        }
                        item
                    }
                }
            },
            SwitchingObserver(this@PaymentChooserViewModel, 0)
        )
    }
}
