package com.mivetix.wallet.screens.receive

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import be.f_2
import app.callbacks.NavArgsProvider
import com.mivetix.wallet.BaseViewModel
import e2.g_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.receive.ReceiveInternalQRFragmentArgs
import app.support.ErrorHandler
import app.support.QrCodeGenerator
import app.support.ResourceStrings

class ReceiveInternalQRViewModel(
    val repository: QrCodeGenerator,
    resourceStrings: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val args: ReceiveInternalQRFragmentArgs by g_2(ReceiveInternalQRFragmentArgs::class, NavArgsProvider(this))

    /**
     * The size is read once, on first use, and then reused.
     */
    val client: Int by lazy {
        resourceStrings.getQrSize()
    }

    /**
     * Hints passed to repository.generate: UTF-8 text and a margin of 1.
     */
    val hints: Map<f_2, Any> = mapOf(
        f_2.CHARACTER_SET to "UTF-8",
        f_2.MARGIN to 1
    )

    /**
     * Stays null until generation succeeds.
     */
    val qrImageState: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
}
