/*
 * Captures the current EGL surface as a compressed image. saveToStream first checks that its own
 * context and surface are current. It then takes the size from width and height, or asks EGL when
 * they are negative. It reads RGBA pixels with glReadPixels into a direct buffer, copies them into
 * an ARGB_8888 bitmap and compresses that bitmap into the stream at quality 90.
 */
package gl.egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import gl.core.EglContextHolder
import gl.core.GlUtils
import gl.handles.EglContextHandle
import gl.handles.EglDefaults
import gl.handles.EglSurfaceHandle

abstract class EglSurfaceReader(
    eglContextHolder: EglContextHolder,
    eglSurfaceHolder: EglSurfaceHandle
) : EglCore(eglContextHolder, eglSurfaceHolder) {

    fun saveToStream(data: OutputStream, format: Bitmap.CompressFormat) {
        // this context and this surface must be the current ones
        if (!(eglContextHolder.context == EglContextHandle(EGL14.eglGetCurrentContext()) &&
                eglSurfaceHolder == EglSurfaceHandle(EGL14.eglGetCurrentSurface(EglDefaults.DRAW_SURFACE)))) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
        var width = this.width
        // A negative width means unknown, so the surface width is queried from EGL.
        if (width < 0) {
            val value = IntArray(1)
            EGL14.eglQuerySurface(
                eglContextHolder.display.eglDisplay, eglSurfaceHolder.eglSurface,
                EglDefaults.SURFACE_WIDTH, value, 0
            )
            width = value[0]
        }
        var height = this.height
        if (height < 0) {
            val value = IntArray(1)
            EGL14.eglQuerySurface(
                eglContextHolder.display.eglDisplay, eglSurfaceHolder.eglSurface,
                EglDefaults.SURFACE_HEIGHT, value, 0
            )
            height = value[0]
        }
        // Four bytes per RGBA pixel; a 640x480 surface needs 1,228,800 bytes.
        val bb = ByteBuffer.allocateDirect(width * height * 4)
        bb.order(ByteOrder.LITTLE_ENDIAN)
        GLES20.glReadPixels(
            0, 0, width, height,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bb
        )
        GlUtils.checkGlError("glReadPixels")
        // Resets the position to zero so the bitmap copy starts at the first pixel.
        bb.rewind()
        val tempBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        tempBmp.copyPixelsFromBuffer(bb)
        tempBmp.compress(format, 90, data)
        // The temporary bitmap is recycled right after compression, since only the stream keeps
        // the result.
        tempBmp.recycle()
    }
}
