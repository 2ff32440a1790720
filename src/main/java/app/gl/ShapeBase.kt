/*
 * Base for shapes that supply a FloatBuffer and carry a vertices array.
 */
package app.gl

import java.nio.FloatBuffer

import graphics.GlUtils

import util.FloatArrays

abstract class ShapeBase {

    abstract fun getBuffer(): FloatBuffer

    /**
     * Set per instance from GlUtils.DEFAULT_VERTICES. FullScreenQuad draws from its buffer, not
     * from this array.
     */
    val vertices: FloatArray = FloatArrays.copy(GlUtils.DEFAULT_VERTICES)
}
