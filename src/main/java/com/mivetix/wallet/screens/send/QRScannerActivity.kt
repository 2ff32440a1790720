package com.mivetix.wallet.screens.send

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import app.databinding.QrScannerActivityBinding
import app.send.ui.InjectableActivity
import com.journeyapps.barcodescanner.CaptureManager

/**
 * Capture activity of the send screen's QR scan (IntentIntegrator.setCaptureActivity): decodes one
 * code with the scanner view and returns it to the caller as the zxing result intent.
 */
class QRScannerActivity : InjectableActivity<QrScannerActivityBinding>() {

    private lateinit var capture: CaptureManager

    /** Pause state of the scanner, flipped by the hub's pause click (ClickHandler kind 12). */
    var isPaused = false

    /** The hub's name for [b]. */
    val binding: QrScannerActivityBinding get() = b

    override fun inflateBinding(inflater: LayoutInflater): QrScannerActivityBinding =
        QrScannerActivityBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        capture = CaptureManager(this, b.barcodeScanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        b.barcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
}
