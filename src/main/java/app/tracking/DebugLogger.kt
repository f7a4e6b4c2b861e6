/*
 * Filters app log messages by the build's log level and writes them into a text log held by a
 * lazily built AnalyticsManager, which getInstance also hands to other code. Each level method
 * goes through writeLog. writeLog needs an app context from SdkState and checks an on/off flag in
 * private shared preferences. It then builds an entry through ClockProvider and appends its text
 * to the manager's log writer. disableDebugLog switches the flag off, so later writeLog calls
 * return early.
 */
package app.tracking

import android.content.Context
import android.content.SharedPreferences
import com.uxcam.internals.af.aa
import eo.SdkState
import firebase.ServiceLocator
import jo.AppStateHolder
import js.AppCharsets
import net.dalvirio.ClockProvider
import wr.FileAppender
import java.util.ConcurrentModificationException
import java.util.HashMap

object DebugLogger {
    @JvmField
    var started = false
    @JvmField
    val levels = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
    @JvmField
    var logging = false
    @JvmField
    var sendingEnabled = false
    @JvmField
    var eventSink: aa? = null
    /**
     * Cached by the first writeLog call that finds an app context, and null until then.
     */
    @JvmField
    var prefs: SharedPreferences? = null

    /**
     * Creates AppStateHolder and ServiceLocator only if they are still null, then stores the
     * AnalyticsManager so later calls reuse it.
     */
    fun getInstance(): AnalyticsManager {
        if (AnalyticsManager.instance == null) {
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = AppStateHolder()
            }
            val stateHolder = AppStateHolder.instance!!
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val locator = ServiceLocator.instance!!
            AnalyticsManager.instance = AnalyticsManager(stateHolder, locator)
        }
        return AnalyticsManager.instance!!
    }

    /**
     * Only 1 and 2 have names, and any other value throws NullPointerException.
     */
    fun environmentName(level: Int): String {
        return when (level) {
            1 -> "production"
            2 -> "staging"
            else -> throw NullPointerException()
        }
    }

    /**
     * logLevel 4 lets all four levels through, 3 only INFO, 2 only WARNING and 1 only ERROR; for
     * example, at 3, debug, error and warning write nothing.
     */
    fun debug(message: String, data: HashMap<String, Any>) {
        if (BuildConfig.logLevel == 4) writeLog("DEBUG", data, message)
    }

    fun info(message: String, data: HashMap<String, Any>) {
        when (BuildConfig.logLevel) {
            3, 4 -> writeLog("INFO", data, message)
        }
    }

    fun error(message: String, data: HashMap<String, Any>) {
        when (BuildConfig.logLevel) {
            1, 4 -> writeLog("ERROR", data, message)
        }
    }

    fun warning(message: String, data: HashMap<String, Any>) {
        when (BuildConfig.logLevel) {
            2, 4 -> writeLog("WARNING", data, message)
        }
    }

    fun writeLog(level: String, data: HashMap<String, Any>, message: String) {
        try {
            val logEntry: LogEntry
            val manager: AnalyticsManager
            val context = SdkState.appContext()
            if (context == null) return
            if (prefs == null) {
                prefs = context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
            }
            // The flag defaults to true, so entries are written until disableDebugLog stores
            // false.
            if (!prefs!!.getBoolean("enableDebugLog", true)) return
            logEntry = ClockProvider(context).createEntry(message, data, level)
            manager = getInstance()
            manager.logWriter().append(logEntry.toString())
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.message
        } catch (e: ConcurrentModificationException) {
            e.message
        } catch (e: OutOfMemoryError) {
            e.message
        }
    }

    fun flushQueue(message: String, value: Int, flags: Int) {
        try {
            val manager: AnalyticsManager = getInstance()
            // Any exception from building the manager or flushing its queue is printed and not
            // rethrown.
            manager.eventQueue().flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logClassName(obj: Any) {
        if (obj.javaClass.isAnonymousClass) {
            val name = obj.javaClass.name
            if (name.length > 23) {
                val start = name.length - 23
                name.substring(start, name.length)
            }
        } else {
            val className = obj.javaClass.simpleName
            if (className.length > 23) {
                val end = 23
                className.substring(0, end)
            }
        }
    }

    fun disableDebugLog(context: Context) {
        // apply updates the in-memory value at once, and writeLog reads that value, so logging
        // stops in this process immediately.
        context.getSharedPreferences("UXCamLog", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("enableDebugLog", false)
            .apply()
        val manager: AnalyticsManager = getInstance()
        val fileWriter = manager.logWriter()
        try {
            FileAppender.write(
                fileWriter.file,
                "",
                AppCharsets.DEFAULT
            )
        } catch (e2: Exception) {
            // A failure while writing the file is only printed, and the flag stays off.
            e2.printStackTrace()
        }
    }
}
