/*
 * Construction runs the whole EGL setup in order: get the default display, initialize it, pick the
 * first matching config, then create a context that shares objects with sharedContext. Any failed
 * step throws a RuntimeException. The chosen config is kept because createWindowSurface needs it.
 * release() tears everything down and puts back the "none" handles.
 */
package gl.core

import android.opengl.EGL14
import android.opengl.EGLConfig
import gl.handles.EglContextHandle
import gl.handles.EglDefaults
import gl.handles.EglDisplayHandle
import gl.handles.EglSurfaceHandle

/**
 * An EGL display with an OpenGL ES 2 context on it (RGBA 8888, recordable), created on
 * construction; [createWindowSurface] makes window surfaces on that display.
 */
class EglContextHolder(sharedContext: EglContextHandle = EglDefaults.NO_CONTEXT) {

    var display: EglDisplayHandle = EglDefaults.NO_DISPLAY
        private set
    var context: EglContextHandle = EglDefaults.NO_CONTEXT
        private set
    private val config: EGLConfig

    init {
        val eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay === EGL14.EGL_NO_DISPLAY) throw RuntimeException("unable to get EGL14 display")
        // eglInitialize writes the major version to index 0 and the minor version to index 1.
        val version = IntArray(2)
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) throw RuntimeException("unable to initialize EGL14")
        val attribs = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE,
        )
        // Only one config is requested; a count of 0 means no config matched the attributes.
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw RuntimeException("unable to find a suitable EGLConfig")
        }
        config = configs[0]!!
        // A null wrapped context, like the default NO_CONTEXT, gives an unshared context.
        val eglContext = EGL14.eglCreateContext(
            eglDisplay, config, sharedContext.eglContext ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0,
        )
        // If context creation fails, this throws before display and context are assigned, so both
        // stay at their "none" defaults.
        GlUtils.checkEglError("eglCreateContext")
        display = EglDisplayHandle(eglDisplay)
        context = EglContextHandle(eglContext)
    }

    /** A window surface for a Surface or SurfaceTexture on this holder's display. */
    fun createWindowSurface(surface: Any): EglSurfaceHandle {
        val eglSurface = EGL14.eglCreateWindowSurface(display.eglDisplay, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        GlUtils.checkEglError("eglCreateWindowSurface")
        if (eglSurface == null) throw RuntimeException("surface was null")
        return EglSurfaceHandle(eglSurface)
    }

    /** Destroys the context and releases the display. */
    fun release() {
        // A second release() skips the EGL calls, because the first one set display to NO_DISPLAY.
        if (display != EglDefaults.NO_DISPLAY) {
            // The context is unbound from this thread before it is destroyed.
            EGL14.eglMakeCurrent(display.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(display.eglDisplay, context.eglContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display.eglDisplay)
        }
        display = EglDefaults.NO_DISPLAY
        context = EglDefaults.NO_CONTEXT
    }

    private companion object {
        const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
