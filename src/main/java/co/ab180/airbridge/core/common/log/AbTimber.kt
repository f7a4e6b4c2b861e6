/*
 * Provides tagged Android loggers: each Tree filters by a minimum priority, builds text from a
 * message, format arguments and a throwable's stack trace, and splits long text into numbered
 * pages written with Log.println. The Forest companion keeps a keyed registry of planted trees,
 * changed under a lock and published as an immutable volatile snapshot for lock-free reads.
 * Forest's own logging methods never print; each asks the auto-plant listener for a tree and
 * forwards the call to it. getTree falls back to Forest for unplanted keys, so those lookups also
 * end at the listener's tree.
 */
package co.ab180.airbridge.core.common.log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Collections

/**
 * Serves only as a namespace for Tree and Forest; the private constructor plus the throwing init
 * block make even reflective instantiation fail.
 */
class AbTimber private constructor() {

    init {
        throw AssertionError()
    }

    /**
     * Logger bound to one tag; logLevel is the minimum priority logMessage lets through, VERBOSE
     * by default so every standard priority passes.
     */
    open class Tree(
        val tag: String,
        logLevel: Int = Log.VERBOSE,
    ) {
        private var logLevel: Int = logLevel

        /**
         * Shared path of every public overload: the level check runs first, so filtered priorities
         * skip formatting and stack trace work, then the text is assembled and handed to printLog.
         */
        private fun logMessage(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            if (!isLoggable(priority)) {
                return
            }

            val logMessage = when {
                // A null or empty message with no throwable logs nothing at all; with a throwable,
                // only its stack trace is logged.
                message.isNullOrEmpty() -> {
                    if (t == null) return
                    stackTraceToString(t)
                }

                t == null -> {
                    // Formatting runs only when arguments are given, so a message containing a
                    // literal % and no args is logged as is.
                    if (args.isEmpty()) message else formatMessage(message, args)
                }

                else -> {
                    (if (args.isEmpty()) message else formatMessage(message, args)) +
                            "\n" + stackTraceToString(t)
                }
            }

            printLog(priority, tag, logMessage, t)
        }

        private fun stackTraceToString(t: Throwable): String {
            // 256 is only the starting buffer capacity; the writer grows for longer traces.
            val sw = StringWriter(256)
            PrintWriter(sw, false).apply {
                t.printStackTrace(this)
                flush()
            }
            return sw.toString()
        }

        /**
         * Each level offers message-only, throwable-only and throwable-plus-message overloads, all
         * ending in logMessage.
         */
        open fun d(message: String?, vararg args: Any?) {
            logMessage(Log.DEBUG, null, message, *args)
        }

        open fun d(t: Throwable?) {
            logMessage(Log.DEBUG, t, null)
        }

        open fun d(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.DEBUG, t, message, *args)
        }

        open fun e(message: String?, vararg args: Any?) {
            logMessage(Log.ERROR, null, message, *args)
        }

        open fun e(t: Throwable?) {
            logMessage(Log.ERROR, t, null)
        }

        open fun e(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.ERROR, t, message, *args)
        }

        open fun i(message: String?, vararg args: Any?) {
            logMessage(Log.INFO, null, message, *args)
        }

        open fun i(t: Throwable?) {
            logMessage(Log.INFO, t, null)
        }

        open fun i(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.INFO, t, message, *args)
        }

        /**
         * Paginates a log message by splitting it into newlines and chunking each line based on the specified chunk size.
         *
         * @param logMessage the log message to paginate.
         * @param chunkSize the maximum size of each chunk, defaults to 4000 characters.
         * @return a list of paginated chunks as strings.
         */
        fun paginateLog(logMessage: String, chunkSize: Int = CAPACITY): List<String> {
            // One timestamp is shared by all pages of this call so they can be matched up in the
            // output.
            val id = System.currentTimeMillis()
            val result = mutableListOf<String>()

            // Text strictly shorter than chunkSize is returned unchanged without a page suffix; a
            // 4000-character message with no newline goes through the loop and comes out as one
            // piece tagged page=1/1.
            if (logMessage.length < chunkSize) {
                result.add(logMessage)
                return result
            }

            val length = logMessage.length
            var pos = 0

            // With chunkSize 4000, a single 9000-character line yields pieces of 4000, 4000 and
            // 1000 characters.
            while (pos < length) {
                // Each pass handles one line, ending at the next newline or at the end of the
                // text.
                var newlinePos = logMessage.indexOf('\n', pos)
                if (newlinePos == -1) {
                    newlinePos = length
                }

                // Split each line into chunks
                do {
                    // An empty line (newlinePos equal to pos) still adds one empty piece, because
                    // the do-while body runs once before testing.
                    val end = minOf(newlinePos, pos + chunkSize)
                    result.add(logMessage.substring(pos, end))
                    pos = end
                } while (pos < newlinePos)

                // Steps over the newline itself, so newlines are dropped from the pages; a
                // trailing newline ends the loop without an extra empty page.
                pos++
            }

            // The suffix goes directly after each piece with no separator, so a page can exceed
            // chunkSize by the suffix length.
            val totalPages = result.size
            return result.mapIndexed { index, item ->
                item + "log{page=${index + 1}/$totalPages, id=$id}"
            }
        }

        /**
         * Affects only later calls, through isLoggable.
         */
        fun setLogLevel(logLevel: Int) {
            this.logLevel = logLevel
        }

        open fun v(message: String?, vararg args: Any?) {
            logMessage(Log.VERBOSE, null, message, *args)
        }

        open fun v(t: Throwable?) {
            logMessage(Log.VERBOSE, t, null)
        }

        open fun v(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.VERBOSE, t, message, *args)
        }

        open fun w(message: String?, vararg args: Any?) {
            logMessage(Log.WARN, null, message, *args)
        }

        open fun w(t: Throwable?) {
            logMessage(Log.WARN, t, null)
        }

        open fun w(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.WARN, t, message, *args)
        }

        open fun wtf(message: String?, vararg args: Any?) {
            logMessage(Log.ASSERT, null, message, *args)
        }

        open fun wtf(t: Throwable?) {
            logMessage(Log.ASSERT, t, null)
        }

        open fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(Log.ASSERT, t, message, *args)
        }

        open fun log(priority: Int, t: Throwable?) {
            logMessage(priority, t, null)
        }

        open fun log(priority: Int, message: String?, vararg args: Any?) {
            logMessage(priority, null, message, *args)
        }

        open fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            logMessage(priority, t, message, *args)
        }

        /**
         * The throwable is not used here because logMessage already put its stack trace into the
         * message; each page becomes a separate log entry.
         */
        open fun printLog(priority: Int, tag: String, message: String, t: Throwable?) {
            for (chunk in paginateLog(message)) {
                Log.println(priority, tag, chunk)
            }
        }

        /**
         * Uses String.format with the default locale; a format string that does not match its
         * arguments throws from here.
         */
        open fun formatMessage(message: String, args: Array<out Any?>): String {
            return String.format(message, *args)
        }

        /**
         * Android priorities rise from VERBOSE to ASSERT, so a level of WARN passes WARN, ERROR
         * and ASSERT only.
         */
        open fun isLoggable(priority: Int): Boolean {
            return priority >= logLevel
        }
    }

    /**
     * Supplies the tree each Forest logging call is forwarded to; it is asked again on every call.
     */
    fun interface AutoPlantTreeListener {
        fun plantTree(): Tree
    }

    /**
     * Forest is both the registry and the static facade; being built with TAG, its own tag is
     * AbTimber.
     */
    companion object Forest : Tree(TAG) {
        /**
         * Immutable copy of trees, replaced wholesale after each change under the lock, so getTree
         * and treeCount read it without locking.
         */
        @Volatile
        private var treeSnapshot: Map<String, Tree> = emptyMap()

        /**
         * Only touched inside synchronized(trees); the map itself is the lock object.
         */
        private val trees = HashMap<String, Tree>()

        /**
         * The default listener builds a fresh VERBOSE Tree with Forest's tag on every call, so
         * default logging is unfiltered and independent of planted trees.
         */
        private var autoPlantTreeListener = AutoPlantTreeListener {
            Tree(tag)
        }

        /**
         * Forest never prints: every public logging method is overridden to forward elsewhere, and
         * this throws if printing is ever routed through Forest itself.
         */
        override fun printLog(priority: Int, tag: String, message: String, t: Throwable?) {
            throw AssertionError()
        }

        @JvmStatic
        fun forest(): Map<String, Tree> {
            // Copies under the lock and wraps the copy, so callers get a read-only view that later
            // plants or uproots do not change.
            return synchronized(trees) { Collections.unmodifiableMap(trees.toMap()) }
        }

        @JvmStatic
        fun getTree(key: String): Tree {
            // An unplanted key returns Forest, whose calls go to the auto-plant tree.
            return treeSnapshot[key] ?: this
        }

        @JvmStatic
        fun plant(key: String, tree: Tree) {
            // Passing Forest itself throws IllegalArgumentException.
            require(tree != this) { "Cannot plant AbTimber into itself." }
            synchronized(trees) {
                // A key already in use keeps its first tree and the new one is silently ignored;
                // uproot it first to replace it.
                if (!trees.containsKey(key)) {
                    trees[key] = tree
                    treeSnapshot = trees.toMap()
                }
            }
        }

        @JvmStatic
        fun setAutoPlantTreeListener(autoPlantTreeListener: AutoPlantTreeListener) {
            this.autoPlantTreeListener = autoPlantTreeListener
        }

        @JvmStatic
        fun treeCount(): Int {
            return treeSnapshot.size
        }

        @JvmStatic
        fun uproot(key: String) {
            synchronized(trees) {
                // An unknown key throws IllegalArgumentException and leaves the snapshot as it
                // was.
                require(trees.remove(key) != null) {
                    "Cannot uproot tree which is not planted: key={$key}"
                }

                treeSnapshot = trees.toMap()
            }
        }

        @JvmStatic
        fun uprootAll() {
            // Registry and snapshot are emptied together under the lock.
            synchronized(trees) {
                trees.clear()
                treeSnapshot = emptyMap()
            }
        }

        @JvmStatic
        override fun d(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().d(message, *args)
        }

        @JvmStatic
        override fun d(t: Throwable?) {
            autoPlantTreeListener.plantTree().d(t)
        }

        @JvmStatic
        override fun d(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().d(t, message, *args)
        }

        @JvmStatic
        override fun e(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().e(message, *args)
        }

        @JvmStatic
        override fun e(t: Throwable?) {
            autoPlantTreeListener.plantTree().e(t)
        }

        @JvmStatic
        override fun e(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().e(t, message, *args)
        }

        @JvmStatic
        override fun i(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().i(message, *args)
        }

        @JvmStatic
        override fun i(t: Throwable?) {
            autoPlantTreeListener.plantTree().i(t)
        }

        @JvmStatic
        override fun i(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().i(t, message, *args)
        }

        @JvmStatic
        override fun log(priority: Int, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().log(priority, message, *args)
        }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?) {
            autoPlantTreeListener.plantTree().log(priority, t)
        }

        @JvmStatic
        override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().log(priority, t, message, *args)
        }

        @JvmStatic
        override fun v(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().v(message, *args)
        }

        @JvmStatic
        override fun v(t: Throwable?) {
            autoPlantTreeListener.plantTree().v(t)
        }

        @JvmStatic
        override fun v(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().v(t, message, *args)
        }

        @JvmStatic
        override fun w(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().w(message, *args)
        }

        @JvmStatic
        override fun w(t: Throwable?) {
            autoPlantTreeListener.plantTree().w(t)
        }

        @JvmStatic
        override fun w(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().w(t, message, *args)
        }

        @JvmStatic
        override fun wtf(message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().wtf(message, *args)
        }

        @JvmStatic
        override fun wtf(t: Throwable?) {
            autoPlantTreeListener.plantTree().wtf(t)
        }

        @JvmStatic
        override fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
            autoPlantTreeListener.plantTree().wtf(t, message, *args)
        }
    }
}

/**
 * Tag given to Forest and to every tree the default listener builds.
 */
private const val TAG = "AbTimber"

/**
 * Default chunkSize for paginateLog.
 */
private const val CAPACITY = 4000
