/*
 * Overloads of repeatOnStarted, one per password-reset observer type, each calling that observer's
 * observe() inside owner.repeatOnStarted; the observer's type picks the overload.
 */
package com.mivetix.wallet.screens.password

import androidx.lifecycle.LifecycleOwner
import app.extensions.repeatOnStarted
import app.passwordreset.PasswordMismatchObserver
import app.passwordreset.PasswordResetEnabledObserver
import app.passwordreset.PasswordResetLoadingObserver

/** Collects the observer while [owner] is at least started. */
fun LifecycleOwner.repeatOnStarted(owner: LifecycleOwner, observer: PasswordResetEnabledObserver) =
    owner.repeatOnStarted { observer.observe() }

/**
 * The lifecycle that starts and stops collection is [owner], not the receiver; the receiver's own
 * lifecycle plays no part.
 */
fun LifecycleOwner.repeatOnStarted(owner: LifecycleOwner, observer: PasswordMismatchObserver) =
    owner.repeatOnStarted { observer.observe() }

fun LifecycleOwner.repeatOnStarted(owner: LifecycleOwner, observer: PasswordResetLoadingObserver) =
    owner.repeatOnStarted { observer.observe() }
