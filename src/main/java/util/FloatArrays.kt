package util

/**
 * Float array helpers.
 */
object FloatArrays {

    @JvmStatic
    fun copy(source: FloatArray): FloatArray = source.copyOf()
}
