/*
 * Resolves an attribute or uniform location by name in a linked program and throws when it is
 * missing, so a constructed instance never holds a negative location.
 */
package gl.render

import android.opengl.GLES20
import android.util.Log

class ShaderLocation(program: Int, kind: Kind, name: String) {
    val cachedLocation: Int
    val location: Int

    enum class Kind {
        ATTRIBUTE, UNIFORM
    }

    init {
        location = when (kind) {
            Kind.ATTRIBUTE -> GLES20.glGetAttribLocation(program, name)
            Kind.UNIFORM -> GLES20.glGetUniformLocation(program, name)
        }
        // GL reports -1 for names that are absent or not active, such as a declared uniform the
        // shader never uses.
        if (location < 0) {
            val message = "Unable to locate $name in program"
            Log.e("Egloo", message)
            throw RuntimeException(message)
        }
        cachedLocation = location
    }
}
