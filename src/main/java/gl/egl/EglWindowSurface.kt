package gl.egl

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.view.Surface
import gl.core.EglContextHolder
import gl.handles.EglDefaults

/**
 * EGL window surface backed by a [Surface] or a [SurfaceTexture].
 * It's good practice to explicitly release() the surface, preferably from a "finally" block.
 */
class EglWindowSurface : EglSurfaceReader {
    /**
     * Set only by the Surface constructor. The SurfaceTexture constructor leaves it null and
     * releaseSurface false, so release() never touches a SurfaceTexture.
     */
    private var surface: Surface? = null
    private var releaseSurface = false

    /**
     * Associates an EGL surface with the native window surface.
     * The Surface is released together with the EGL surface in release().
     */
    constructor(eglContextHolder: EglContextHolder, surface: Surface) : super(
        eglContextHolder,
        eglContextHolder.createWindowSurface(surface)
    ) {
        this.surface = surface
        releaseSurface = true
    }

    /**
     * Associates an EGL surface with a [SurfaceTexture].
     */
    constructor(eglContextHolder: EglContextHolder, surfaceTexture: SurfaceTexture) : super(
        eglContextHolder,
        eglContextHolder.createWindowSurface(surfaceTexture)
    ) {
    }

    /**
     * Releases any resources associated with the EGL surface (and, if it is owned,
     * with the Surface as well).
     *
     *
     * Does not require that the surface's EGL context be current.
     */
    fun release() {
        EGL14.eglDestroySurface(eglContextHolder.display.eglDisplay, eglSurfaceHolder.eglSurface)

        // Marks the surface as gone and resets the size to -1, so a later read queries it again.
        eglSurfaceHolder = EglDefaults.NO_SURFACE
        height = -1
        width = height

        // Only a Surface handed to this object is released, and only once, since it is cleared
        // afterwards.
        if (releaseSurface && surface != null) {
            surface!!.release()
            surface = null
        }
    }
}
