/*
 * Reader helpers for copying into a Writer, reading the whole text and going line by line;
 * forEachLine closes its reader, while copyTo and readText leave the streams open.
 */
package app.io

import app.flow.Flow
import app.flow.FlowUtils
import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * Copies chunk by chunk until read returns -1 and returns the char count; a 10-char reader with
 * bufferSize 4 reads 4, 4 and 2, and returns 10.
 */
fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

fun Reader.forEachLine(action: (String) -> Unit) {
    // Reuse the reader when it is already buffered; it is closed once all lines are read.
    val reader = if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)
    reader.use {
        for (line in it.lineSequence()) {
            action(line)
        }
    }
}

fun BufferedReader.lineSequence(): Flow<String> = FlowUtils.asFlow(LineReaderIterator(this))

fun Reader.readText(): String {
    val readerWriter = StringWriter()
    copyTo(readerWriter)
    return readerWriter.toString()
}
