/*
 * Gates logcat output behind two process-wide switches set by configure. The plain methods d, i, w
 * and e log only while verbose output is on. The debug-prefixed methods also need the debug
 * switch, so their output requires both flags. Each public method forwards to one of two private
 * helpers. Each helper maps the LogLevel to the matching android.util.Log call and uses the
 * LogTag's text as the logcat tag.
 */
package com.uxcam.screenaction.log

import android.util.Log
import com.uxcam.internals.screenaction.LogLevel

class Verbose {
    /**
     * Each constant's toString returns its tag text, which the helpers pass to logcat as the tag.
     */
    enum class LogTag(val tag: String) {
        DEFAULT("UXCam:"),
        VERIFY("UXCam: Verify"),
        SESSION("UXCam: Session"),
        RECORDING("UXCam: Recording"),
        SESSION_UPLOAD("UXCam: Session Upload"),
        USER_PROPERTIES("UXCam: UserProperties"),
        EVENT("UXCam: Event"),
        OCCLUSION("UXCam: Occlusion"),
        SCREEN_RECORDING("UXCam: Screen Recording");

        override fun toString(): String {
            return tag
        }
    }

    companion object {
        /**
         * Volatile so that a configure call on one thread is seen by logging calls on other
         * threads. The two flags are written one after the other, so a reader may briefly see one
         * new value and one old.
         */
        @Volatile
        private var debugEnabled = false

        @Volatile
        private var verboseEnabled = false

        /**
         * Overwrites both switches. Because debug defaults to false, calling with only the verbose
         * argument also turns debug logging off.
         */
        @JvmStatic
        fun configure(verbose: Boolean, debug: Boolean = false) {
            verboseEnabled = verbose
            debugEnabled = debug
        }

        @JvmStatic
        fun d(message: String, tag: LogTag = LogTag.DEFAULT) = logWithLevel(message, LogLevel.DEBUG, tag)
        @JvmStatic
        fun i(message: String, tag: LogTag = LogTag.DEFAULT) = logWithLevel(message, LogLevel.INFO, tag)
        @JvmStatic
        fun w(message: String, tag: LogTag = LogTag.DEFAULT) = logWithLevel(message, LogLevel.WARNING, tag)
        @JvmStatic
        fun e(message: String, tag: LogTag = LogTag.DEFAULT) = logWithLevel(message, LogLevel.ERROR, tag)
        @JvmStatic
        fun debugD(message: String, tag: LogTag = LogTag.DEFAULT) = logWithDebugLevel(message, LogLevel.DEBUG, tag)
        @JvmStatic
        fun debugI(message: String, tag: LogTag = LogTag.DEFAULT) = logWithDebugLevel(message, LogLevel.INFO, tag)
        @JvmStatic
        fun debugW(message: String, tag: LogTag = LogTag.DEFAULT) = logWithDebugLevel(message, LogLevel.WARNING, tag)
        @JvmStatic
        fun debugE(message: String, tag: LogTag = LogTag.DEFAULT) = logWithDebugLevel(message, LogLevel.ERROR, tag)
        @JvmStatic
        fun debugV(message: String, tag: LogTag = LogTag.DEFAULT) = logWithDebugLevel(message, LogLevel.VERBOSE, tag)

        /**
         * Returns without logging while verbose is off, whatever the debug switch says. An
         * Exception thrown by the Log calls is printed rather than passed to the caller.
         */
        private fun logWithLevel(message: String, level: LogLevel, tag: LogTag = LogTag.DEFAULT) {
            try {
                if(!verboseEnabled){
                    return
                }
                when (level) {
                    LogLevel.DEBUG -> Log.d(tag.toString(), message)
                    LogLevel.INFO -> Log.i(tag.toString(), message)
                    LogLevel.WARNING -> Log.w(tag.toString(), message)
                    LogLevel.ERROR -> Log.e(tag.toString(), message)
                    LogLevel.VERBOSE -> Log.v(tag.toString(), message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun logWithDebugLevel(message: String, level: LogLevel, tag: LogTag = LogTag.DEFAULT) {
            try {
                // Both switches must be on, so configure(verbose = false, debug = true) still
                // suppresses these messages.
                if(!verboseEnabled || !debugEnabled) {
                    return
                }
                when (level) {
                    LogLevel.DEBUG -> Log.d(tag.toString(), message)
                    LogLevel.INFO -> Log.i(tag.toString(), message)
                    LogLevel.WARNING -> Log.w(tag.toString(), message)
                    LogLevel.ERROR -> Log.e(tag.toString(), message)
                    LogLevel.VERBOSE -> Log.v(tag.toString(), message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
