/*
 * Prepares a textured-quad program for drawing: construction resolves four inputs by name, so the
 * program must declare uTexMatrix, aTextureCoord, aPosition and uMVPMatrix or the constructor
 * throws. It also carries per-draw state: the texture, a texture matrix starting as identity, quad
 * vertices and bounds.
 */
package gl.render

import android.graphics.RectF
import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.extensions.floatBufferOf
import com.otaliastudios.opengl.texture.GlTexture
import gl.render.ShaderLocation.Kind
import java.nio.FloatBuffer

class TextureSprite(handle: Int) : ShaderSet(handle) {
    val mvpMatrixLocation: ShaderLocation
    var texture: GlTexture? = null
    val textureCoordLocation: ShaderLocation?
    var textureId = -1
    val textureMatrixLocation: ShaderLocation?
    var textureMatrix = Egloo.IDENTITY_MATRIX.clone()
    /**
     * Room for four vertices of two floats each, the corners of one quad.
     */
    var vertexBuffer: FloatBuffer = floatBufferOf(4 * 2)
    val bounds = RectF()
    val positionLocation: ShaderLocation

    init {
        this.textureMatrixLocation = ShaderLocation(handle, Kind.UNIFORM, "uTexMatrix")
        this.textureCoordLocation = ShaderLocation(handle, Kind.ATTRIBUTE, "aTextureCoord")
        this.positionLocation = ShaderLocation(handle, Kind.ATTRIBUTE, "aPosition")
        this.mvpMatrixLocation = ShaderLocation(handle, Kind.UNIFORM, "uMVPMatrix")
    }
}
