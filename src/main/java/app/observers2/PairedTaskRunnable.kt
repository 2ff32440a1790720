/*
 * Runs one of ten actions chosen by kind, each needing two objects that are cast from first and
 * second. The two-object constructor is for callers that fix kind themselves. The
 * consumer-and-surface constructor always builds kind 2. Several branches manage a resource's
 * lifecycle: releasing a surface pair, moving a saved image file into place, or a locked countdown
 * that runs an action once it reaches zero. Others forward a value to a callback or write a
 * scanned frame to a temporary file before finishing the scanner activity.
 */
package app.observers2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.YuvImage
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewParent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import handlers.SurfaceSizeHandler
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.RejectedExecutionException

/**
 * Runs one of several tasks that need two objects, [first] and [second]; [kind] selects which one.
 */
class PairedTaskRunnable : Runnable {
    /**
     * kind picks the branch in run(); first and second are cast to that branch's types, so passing
     * objects of other types throws ClassCastException when run() executes.
     */
    val kind: Int
    val first: Any
    val second: Any

    constructor(first: Any, second: Any, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores the surface in first and the consumer in second, matching the casts in branch 2.
     */
    constructor(consumer: k1.a_2, surface: Surface) {
        kind = 2
        second = consumer
        first = surface
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val surface = this.first as Surface
                val texture = this.second as SurfaceTexture
                surface.release()
                texture.release()
            }
            1 -> {
                val self = this.first as x.d1_2
                val temp = this.second as File
                // code starts as the failure value and is cleared only when outFile is null or the
                // rename succeeds. A failed rename or a thrown IOException or
                // IllegalArgumentException leaves it set. The finally block always deletes temp;
                // after a successful rename temp no longer exists there, so the delete removes
                // nothing.
                var code: x.d1_2.b_2? = x.d1_2.b_2.FILE_IO_FAILED
                var msg: String? = null
                var ex: Exception? = null
                try {
                    val fr = self.c
                    val outFile = fr.a
                    if (outFile != null) {
                        if (outFile.exists()) {
                            outFile.delete()
                        }
                        if (!temp.renameTo(outFile)) {
                            msg = "Failed to rename file."
                        } else {
                            code = null
                            msg = null
                        }
                    } else {
                        code = null
                        msg = null
                    }
                } catch (ioe: IOException) {
                    ex = ioe
                    msg = "Failed to write destination file."
                } catch (arg: IllegalArgumentException) {
                    ex = arg
                    msg = "Failed to write destination file."
                } finally {
                    temp.delete()
                }
                // Failure goes straight to self.a with the message and any exception. Success
                // posts IndexedRunnable(self, null, 4) to executor self.d; if that executor
                // rejects it, the rejection is logged and the callback is dropped.
                if (code != null) {
                    self.a(code, msg, ex)
                } else {
                    try {
                        val executor = self.d
                        val item = IndexedRunnable(self, null, 4)
                        executor.execute(item)
                    } catch (reject: RejectedExecutionException) {
                        val log = "ImageSaver"
                        val text = "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping."
                        x.g1_2.b(log, text, null)
                    }
                }
            }
            2 -> {
                val inflater = this.second as k1.a_2
                val surface = this.first as Surface
                val event = x.g_2(4, surface)
                inflater.accept(event)
            }
            3 -> {
                val callback = this.first as a1.g_2.e_2
                val typeface = this.second as Typeface
                callback.e(typeface)
            }
            5 -> {
                val size = this.first as SurfaceSizeHandler.SurfaceSize
                val handler = this.second as SurfaceSizeHandler
                handler.onSizeReady(size.width, size.height)
            }
            6 -> {
                val guard = this.first as o6.g_2
                val owner = this.second as Runnable
                // Each run decrements k under the guard.a lock unless l is set. For example, with
                // k at 2 the first run leaves 1 and does nothing. The second reaches 0, calls
                // guard.a() and then runs owner. A third would reach -1 and report a new
                // IllegalStateException. Exceptions from owner go to guard.b, with
                // non-IllegalStateException ones wrapped.
                synchronized(guard.a) {
                    if (!guard.l) {
                        guard.k -= 1L
                        val remaining = guard.k
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                guard.b(IllegalStateException())
                            } else {
                                guard.a()
                                try {
                                    owner.run()
                                } catch (e: IllegalStateException) {
                                    guard.b(e)
                                } catch (e: Exception) {
                                    guard.b(IllegalStateException(e))
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                val tracker = this.first as o7.s_2
                val listener = this.second as o7.s_2.a_2
                // Only the read of d holds the tracker.c lock; the listener is called after the
                // lock is released.
                val total = synchronized(tracker.c) {
                    tracker.d
                }
                listener.a(total)
            }
            8 -> {
                val launcher = this.first as com.journeyapps.barcodescanner.b_2.a
                val result = this.second as ef.b_2
                val scanner = launcher.`this$0`
                var imagePath: String? = null
                // The frame is re-encoded only when scanner.d is set: JPEG at quality 90, then
                // decoded with inSampleSize 2, so a 640x480 frame becomes 320x240. It is then
                // rotated by source.c degrees when that is nonzero and saved as a quality-100 JPEG
                // in the activity's cache directory. An IOException is logged and leaves imagePath
                // null.
                if (scanner.d) {
                    // Encode the source frame as JPEG, then decode it at half size
                    val source = result.b
                    val rect = Rect(0, 0, source.a.c(), source.a.b())
                    val raw = source.a
                    val image = YuvImage(raw.d as ByteArray, source.b, raw.c(), source.a.b(), null)
                    val jpegStream = ByteArrayOutputStream()
                    image.compressToJpeg(rect, 90, jpegStream)
                    val bytes = jpegStream.toByteArray()
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    var barcodeImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                    if (source.c != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(source.c.toFloat())
                        barcodeImage = Bitmap.createBitmap(
                            barcodeImage, 0, 0, barcodeImage.width, barcodeImage.height, matrix, false
                        )
                    }
                    try {
                        val file = File.createTempFile("barcodeimage", ".jpg", scanner.a.cacheDir)
                        val stream = FileOutputStream(file)
                        barcodeImage.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.close()
                        imagePath = file.absolutePath
                    } catch (e: IOException) {
                        Log.w("b", "Unable to create temporary file and store bitmap! $e")
                    }
                }
                // The result is built and returned with RESULT_OK whether or not an image path was
                // produced.
                val returnValue = com.journeyapps.barcodescanner.b_2.i(result, imagePath)
                val activity = scanner.a
                activity.setResult(Activity.RESULT_OK, returnValue)
                scanner.a()
            }
            9 -> {
                val fragment = this.first as SNSLiveness3dFaceFragment
                val text = this.second as String
                val companion = SNSLiveness3dFaceFragment.Companion
                val view = fragment.y()
                // The text is set only when y() returns a view.
                if (view != null) {
                    view.setText(text)
                }
            }
            else -> {
                val self = this.first as ViewParent
                val content = this.second as View
                val logger = qp.m0_2.c
                val action = self as View
                val params = action.layoutParams
                val layoutParams = params as CoordinatorLayout.f_2
                val behavior = layoutParams.a
                val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                // measuredHeight is 0 until content has been measured, so D receives 0 if this
                // runs before layout. The parent's layout params must be CoordinatorLayout.f_2
                // holding a BottomSheetBehavior, or a cast fails.
                val height = content.measuredHeight
                bottomSheetBehavior.D(height)
            }
        }
    }
}
