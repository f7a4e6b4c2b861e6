/*
 * Appends log entries to a text file and shortens the file once it grows large. Each append queues
 * its entry, then a coroutine on the given I/O dispatcher drains the queue under a mutex, so lines
 * are written one at a time. After each written line, a size check may replace the file with a
 * copy that holds only recent lines. Failures are printed and never thrown.
 */
package app.tracking

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.LinkedList
import kotlin.math.max

class LogFileWriter(private val file: File, val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher) {

    // The lines we need to append.
    private val pendingLines = LinkedList<String>()

    // A mutex that we use to force only one "flush" cycle.
    private val mutex = Mutex()

    // If true we are still executing.
    private var flushing = false

    /**
     * Creates any missing parent directories and an empty file up front; createNewFile leaves an
     * existing file untouched, and any failure is only printed.
     */
    init {
        try {
            val parent = file.parentFile
            parent?.mkdirs()
            file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes queued lines one by one, each with a newline; an error on one line is printed and the
     * loop continues with the next.
     */
    private fun flushPending() {
        try {
            while (pendingLines.isNotEmpty()) {
                pendingLines.poll()?.let { line ->
                    try {
                        val input = "$line\n"
                        FileAppender.append(file, input)
                        // The size check runs after every line rather than once per batch, so
                        // trimming starts as soon as the limit is crossed.
                        rotateIfLarge()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun rotateIfLarge() {
        val sizeLimit = 1_000_000            // Keep the log file under 1 megabyte.
        val prunedSize = 250            // Keep the last "n" entries only.
        try {
            val len = file.length()
            // This compares bytes: 999_999 leaves the file alone, while 1_000_000 triggers the
            // rewrite.
            if (len < sizeLimit) {
                return
            }
            val toKeep = max(0, prunedSize)
            val temp = File(file.parent, "temp_${file.name}")
            BufferedReader(InputStreamReader(FileInputStream(file), AppCharsets.text), 1024 * 8).use { reader ->
                val lineReader = LineReader(reader, 4)
                val iterating = lineReader.source()
                val picking = iterating.lastLines(toKeep)
                BufferedWriter(OutputStreamWriter(FileOutputStream(temp), AppCharsets.text), 8192).use { writer ->
                    picking.forEach { newValue ->
                        writer.write(newValue)
                        writer.newLine()
                    }
                }
            }
            // Swap files.
            if (!file.delete()) {
                throw IOException("Failed to delete original file")
            }
            // The original file is already deleted at this point, so if the rename fails, the kept
            // lines remain only in the temp file.
            if (!temp.renameTo(file)) {
                throw IOException("Failed to rename temp file")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun append(logEntry: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(ioDispatcher) {
                // Holding the mutex for the whole add-and-flush keeps concurrent appends from
                // touching the queue or the file at the same time.
                mutex.withLock {
                    pendingLines.add(logEntry)
                    if (!flushing) {
                        flushing = true
                        flushPending()
                        flushing = false
                    }
                }
            }
        }
    }

}
