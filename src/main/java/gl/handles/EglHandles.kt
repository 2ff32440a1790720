package gl.handles

import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

/** An EGL display; equal when they wrap the same display. */
data class EglDisplayHandle(val eglDisplay: EGLDisplay?)

/** An EGL rendering context; equal when they wrap the same context. */
data class EglContextHandle(val eglContext: EGLContext?)

/** An EGL surface; equal when they wrap the same surface. */
data class EglSurfaceHandle(val eglSurface: EGLSurface?)

/** The EGL constants the gl.egl classes use, with the "none" handles. */
object EglDefaults {
    @JvmField val NO_DISPLAY = EglDisplayHandle(EGL14.EGL_NO_DISPLAY)
    @JvmField val NO_CONTEXT = EglContextHandle(EGL14.EGL_NO_CONTEXT)
    @JvmField val NO_SURFACE = EglSurfaceHandle(EGL14.EGL_NO_SURFACE)
    const val DRAW_SURFACE = EGL14.EGL_DRAW
    const val SURFACE_WIDTH = EGL14.EGL_WIDTH
    const val SURFACE_HEIGHT = EGL14.EGL_HEIGHT
}
