package gl.render

import android.graphics.RectF
import gl.render.ShaderLocation.Kind
import java.nio.FloatBuffer

class TextureSprite(handle: Int) : ShaderSet(handle) {
    val mvpMatrixLocation: ShaderLocation
    var texture: tk.a_2? = null
    val textureCoordLocation: ShaderLocation?
    var textureId = -1
    val textureMatrixLocation: ShaderLocation?
    var textureMatrix = uk.f_2.a(sk.d_2.a)
    /**
     * This is room for 4 vertices of 2 floats each, 8 floats in all.
     */
    var vertexBuffer: FloatBuffer = yk.a_2.a(4 * 2)
    val bounds = RectF()
    val positionLocation: ShaderLocation

    /**
     * Each lookup throws if the program lacks that name, so construction needs uTexMatrix,
     * aTextureCoord, aPosition and uMVPMatrix all present and used.
     */
    init {
        this.textureMatrixLocation = ShaderLocation(handle, Kind.UNIFORM, "uTexMatrix")
        this.textureCoordLocation = ShaderLocation(handle, Kind.ATTRIBUTE, "aTextureCoord")
        this.positionLocation = ShaderLocation(handle, Kind.ATTRIBUTE, "aPosition")
        this.mvpMatrixLocation = ShaderLocation(handle, Kind.UNIFORM, "uMVPMatrix")
    }
}
