/*
 * Lists the five states a transaction can be in, including UNKNOWN.
 */
package com.mivetix.wallet.screens.transaction.domain

import androidx.annotation.Keep

@Keep
enum class Status {
    CREATED,
    PENDING,
    FAILED,
    SUCCESS,
    UNKNOWN,
}
