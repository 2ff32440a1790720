/*
 * Lazily reads a BufferedReader line by line as a Kotlin Sequence, buffering one line of lookahead
 * between hasNext and next.
 */
package app.io

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * Every iterator shares the one reader, so a second iteration continues from the reader's position
 * instead of restarting.
 */
internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = LineIterator(reader)
}

internal class LineIterator(private val reader: BufferedReader) : Iterator<String> {
    override fun hasNext(): Boolean {
        if (nextLine != null) {
            return true
        } else {
            if (done)
                return false
            else {
                nextLine = reader.readLine()
                if (nextLine == null)
                    // After readLine returns null, done blocks further reads, so hasNext stays
                    // false.
                    done = true
                return nextLine != null
            }
        }
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val answer = nextLine
        // Clearing the buffer makes the next hasNext read a new line.
        nextLine = null
        return answer!!
    }

    private var nextLine: String? = null
    private var done = false
}
