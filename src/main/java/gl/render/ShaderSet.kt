/*
 * Base holding a program handle and the shaders built into it.
 */
package gl.render

open class ShaderSet(val handle: Int, vararg val shaders: GlShader) {
    val readOnly = false
    var dirty = false
}
