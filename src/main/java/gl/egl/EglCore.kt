/*
 * Pairs an EGL context with a surface; makeCurrent binds that surface as both draw and read
 * target, and width and height start at -1, meaning unknown.
 */
package gl.egl

import android.opengl.EGL14
import android.util.Log
import gl.core.EglContextHolder
import gl.handles.EglDefaults
import gl.handles.EglSurfaceHandle

open class EglCore(
    var eglContextHolder: EglContextHolder,
    var eglSurfaceHolder: EglSurfaceHandle
) {
    var width: Int = -1
    var height: Int = -1

    fun makeCurrent() {
        val core = eglContextHolder
        val surface = eglSurfaceHolder
        // A missing display is only logged; the eglMakeCurrent call below still runs and throws if
        // it fails.
        if (core.display === EglDefaults.NO_DISPLAY) {
            Log.v("EglCore", "NOTE: makeSurfaceCurrent w/o display")
        }
        if (!EGL14.eglMakeCurrent(core.display.eglDisplay, surface.eglSurface, surface.eglSurface, core.context.eglContext)) {
            throw RuntimeException("eglMakeCurrent failed")
        }
    }
}
