/*
 * Suspending contract for creating named files, either empty or filled with bytes.
 */
package app.cache

import java.io.File

interface CacheRepository {
    suspend fun createNewFile(name: String): File?

    suspend fun addFileToCache(fileName: String, imageBytes: ByteArray): File?


}
