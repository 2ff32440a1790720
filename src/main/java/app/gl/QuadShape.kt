/*
 * Sets vertexCount to 2, which FullScreenQuad.draw uses as the divisor of its buffer limit.
 */
package app.gl

abstract class QuadShape : ShapeBase() {

    val vertexCount = 2

}
