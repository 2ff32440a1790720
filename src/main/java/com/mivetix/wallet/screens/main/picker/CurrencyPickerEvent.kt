package com.mivetix.wallet.screens.main.picker

/**
 * One-off event of the currency picker screen, sent through CurrencyPickerViewModel.events3.
 */
internal sealed interface CurrencyPickerEvent
