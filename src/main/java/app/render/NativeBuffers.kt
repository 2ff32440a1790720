/*
 * Allocates direct, native-order float buffers sized in floats; for example, 3 floats take 12
 * bytes.
 */
package app.render

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object NativeBuffers {

    fun allocateFloatBuffer(floats: Int): FloatBuffer = ByteBuffer
        .allocateDirect(floats * Float.SIZE_BYTES)
        .order(ByteOrder.nativeOrder())
        .run { limit(capacity()); asFloatBuffer() }
}
