/*
 * Suspends to estimate a bitmap's rotation; the return type allows null, but the ML Kit and zero
 * implementations always give an Int.
 */
package app.vision

import android.graphics.Bitmap

internal interface RotationDetector {
    suspend fun detectRotation(bitmap: Bitmap): Int?
}
