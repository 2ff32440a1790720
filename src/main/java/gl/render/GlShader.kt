/*
 * Compiles one OpenGL ES 2.0 shader of the given type from source at construction and exposes its
 * handle as shaderId, so construction must run on a thread with a current GL context.
 */
package gl.render

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

class GlShader(type: Int, source: String) {
    val shaderId: Int

    init {
        val shader = GLES20.glCreateShader(type)
        Egloo.checkGlError("glCreateShader type=$type")
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        // A zero status means compiling failed; the shader object is deleted before the throw so a
        // failed construction leaves no GL object behind, and the message carries the driver's
        // info log.
        if (compiled[0] == 0) {
            val error = GLES20.glGetShaderInfoLog(shader)
            val message = "Could not compile shader $type: '$error' source: $source"
            GLES20.glDeleteShader(shader)
            throw RuntimeException(message)
        }
        shaderId = shader
    }
}
