/*
 * Reports 0 for every bitmap without inspecting it.
 */
package app.vision

import android.graphics.Bitmap

internal class ZeroRotationDetector : RotationDetector {
    override suspend fun detectRotation(bitmap: Bitmap): Int = 0
}
