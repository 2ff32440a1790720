package app.io

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies this stream to the given output stream, returning the number of bytes copied
 *
 * *Note:* It is the caller's responsibility to close both of the streams.
 */
fun InputStream.copyTo(out: OutputStream): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    // read returns -1 at end of stream. A read of 0 bytes writes nothing, and the loop continues.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

/**
 * Reads this stream completely into the byte array.
 *
 * *Note:* It is the caller's responsibility to close this stream.
 */
fun InputStream.readBytes(): ByteArray {
    // available() is only an estimate and just sizes the first buffer, never below
    // DEFAULT_BUFFER_SIZE.
    val buffer = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    copyTo(buffer)
    return buffer.toByteArray()
}
