/*
 * Holds state for the internal receive QR screen: the navigation args read through the saved
 * state, a QR size fetched lazily from resourceStrings, fixed encoding hints, and the qrBitmap
 * flow that the fragment both fills and observes.
 */
package com.mivetix.wallet.screens.receive

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import com.google.zxing.EncodeHintType
import app.callbacks.NavArgsProvider
import com.mivetix.wallet.BaseViewModel
import androidx.navigation.NavArgsLazy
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

    val args: ReceiveInternalQRFragmentArgs by NavArgsLazy(ReceiveInternalQRFragmentArgs::class, NavArgsProvider(this))

    val client: Int by lazy {
        resourceStrings.getQrSize()
    }

    /**
     * UTF-8 lets non-ASCII characters in the link encode. A margin of 1 keeps a quiet zone one
     * module wide.
     */
    val hints: Map<EncodeHintType, Any> = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )

    val qrBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
}
