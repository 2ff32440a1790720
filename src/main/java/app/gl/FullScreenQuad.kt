/*
 * Draws a quad spanning clip space from -1 to 1 as a triangle strip, reading x,y pairs from a
 * native float buffer filled once at construction.
 */
package app.gl

import android.opengl.GLES20

import app.render.NativeBuffers

import java.nio.FloatBuffer

import graphics.GlUtils

class FullScreenQuad : QuadShape() {

    @JvmField
    var buffer: FloatBuffer = NativeBuffers.allocateFloatBuffer(8).apply {
        put(QUAD_VERTICES)
        // Resets position to 0 and limit to 8 so readers start at the first coordinate.
        clear()
    }

    fun draw() {
        GlUtils.checkGlError("glDrawArrays start")
        // The count is limit / vertexCount, so 8 / 2 = 4 vertices, which the strip turns into two
        // triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, getBuffer().limit() / vertexCount)
        GlUtils.checkGlError("glDrawArrays end")
    }

    override fun getBuffer(): FloatBuffer {
        return buffer
    }

    companion object {

        @JvmField
        @Deprecated("")
        val QUAD_VERTICES = floatArrayOf(
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
        )

    }

}
