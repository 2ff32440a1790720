/*
 * Creates and writes files in context.cacheDir, switching each call to the IO dispatcher so
 * callers can suspend from the main thread. Both methods return the File and never null.
 */
package app.cache

import android.content.Context

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.logging.Logger2

class CacheRepositoryImpl(val context: Context) : CacheRepository {

    override suspend fun createNewFile(name: String): File? {
        return withContext(Dispatchers.IO) {
            val cacheDir = context.cacheDir
            val file = File(cacheDir, name)
            try {
                // The boolean result is ignored, so an existing file is kept as it is. A thrown
                // failure is only logged, and the File is returned either way.
                file.createNewFile()
            } catch (e: Exception) {
                Logger2.logThrowable(e)
            }
            return@withContext file
        }
    }

    override suspend fun addFileToCache(fileName: String, imageBytes: ByteArray): File? {
        return withContext(Dispatchers.IO) {
            val cacheDir = context.cacheDir

            // Create the file in the cache directory
            val file = File(cacheDir, fileName)

            // Write the image bytes to the file
            val fos = FileOutputStream(file)
            // The stream truncates an existing file. The finally block closes it even when write
            // throws, and that exception still reaches the caller.
            try {
                fos.write(imageBytes);
            } finally {
                fos.flush()
                fos.close()
            }

            return@withContext file
        }
    }


}
