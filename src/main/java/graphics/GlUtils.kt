package graphics

import com.otaliastudios.opengl.core.Egloo

/**
 * GL helpers used by the app.gl shapes: the GL error check and the default vertices.
 */
object GlUtils {

    /** Two floats (x, y) per corner of a full-screen triangle strip in clip space. */
    @JvmField
    val DEFAULT_VERTICES = floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    @JvmStatic
    fun checkGlError(opName: String) = Egloo.checkGlError(opName)
}
