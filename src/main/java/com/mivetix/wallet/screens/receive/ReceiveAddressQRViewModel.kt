/*
 * Builds QR bitmaps for the receive address and its optional payment id, reading both from the
 * navigation arguments held in the saved state. Each generate call encodes on the IO dispatcher
 * and publishes the bitmap to its own StateFlow, which the fragment collects. Failures inside
 * either coroutine are passed to exceptionHandler.
 */
package com.mivetix.wallet.screens.receive

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.receive.ReceiveAddressQRFragmentArgs
import app.support.ErrorHandler
import app.support.QrCodeGenerator
import app.support.ResourceStrings
import com.google.zxing.EncodeHintType
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReceiveAddressQRViewModel(
    val zxingRemoteQR: QrCodeGenerator,
    resourceStrings: ResourceStrings,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
): BaseViewModel(savedStateHandle, errorHandler, true) {
    val args by NavArgsLazy(ReceiveAddressQRFragmentArgs::class, NavArgsProvider(this))
    /**
     * getQrSize is called once, on first use, so the lookup happens inside the first generate
     * call; the same size is used for width and height.
     */
    val qrSize  by lazy { resourceStrings.getQrSize() }
    /**
     * A margin of 1 keeps a narrow quiet zone around the code, and UTF-8 lets non-ASCII memo text
     * be encoded.
     */
    val qrHints: Map<EncodeHintType, Any> = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )

    val addressQrFlow = MutableStateFlow<Bitmap?>(null)
    /**
     * Exposes the same flow object as addressQrFlow, not a copy, as a plain Java field.
     */
    @JvmField val qrBitmap = addressQrFlow
    val memoQrFlow = MutableStateFlow<Bitmap?>(null)

    fun generateAddressQR() {

        viewModelScope.launch(exceptionHandler) {
            val address = args.addressResponse.address
            val qrBitmap = withContext(Dispatchers.IO) {
                zxingRemoteQR.encodeQrBitmap(address, qrSize, qrSize, qrHints)
            }
            addressQrFlow.value = qrBitmap
        }
    }

    fun generateMemoQR() {
        viewModelScope.launch(exceptionHandler) {
            val memo = args.addressResponse.paymentId
            // With a null payment id nothing is encoded and memoQrFlow keeps its initial null
            // value.
            memo?.let{
                val memoQrBitmap = withContext(Dispatchers.IO) {
                    zxingRemoteQR.encodeQrBitmap(it, qrSize, qrSize, qrHints)
                }
                memoQrFlow.value = memoQrBitmap
            }
        }
    }


}
