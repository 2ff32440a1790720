package app.vision

import android.graphics.Bitmap
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MlKitRotationDetector : RotationDetector {

    /**
     * Returns 0 when no face is found or anything fails; a new detector is created per call.
     */
    override suspend fun detectRotation(bitmap: Bitmap): Int = try {
        val detector = w8.f1_2.b(yd.d_2(2, 2, 2, 0.1f))
        val image = wd.a_2.a(bitmap)

        suspendCancellableCoroutine<Int> { cont ->
            val task = detector.a(image)
            task.a(b9.k_2.a) {
                // Every callback closes the detector before resuming.
                detector.close()
                cont.resume(0, null)
            }
            task.f(b9.k_2.a) { ex ->
                detector.close()
                cont.resumeWithException(ex)
            }
            task.t { data ->
                val face = data.firstOrNull()
                detector.close()
                if (face == null) {
                    cont.resume(0, null)
                    detector.close()
                } else {
                    // The first face's h value is the result; other faces are ignored.
                    cont.resume(face.h.toInt(), null)
                }
            }
        }
    } catch (ignore: Throwable) {
        0
    }
}
