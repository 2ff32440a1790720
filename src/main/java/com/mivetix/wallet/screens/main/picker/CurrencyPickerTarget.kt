/*
 * Declares the two picker targets, RECEIVE and SEND.
 */
package com.mivetix.wallet.screens.main.picker

enum class CurrencyPickerTarget {
    RECEIVE,
    SEND
}
