package app.registration.ui

import com.mivetix.wallet.screens.history.Interval

/** [Interval.Nothing] stands for no choice and gets no row. */
val Interval.isNothing: Boolean
    get() = this == Interval.Nothing
