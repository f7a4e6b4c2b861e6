/*
 * Provides settings, logging and fragment-tree helpers for the tracking code. Instance methods
 * write the session marker file, return fixed default settings and forward log calls to every
 * registered strategy. The companion's static helpers walk a fragment manager's list and recurse
 * into child managers to find the visible fragment, check layout, collect names and count resumed
 * fragments; FragmentLifecycleCallbacks uses these results to decide when the screen changed.
 * isBlocked checks a JSON object's rules against the clock, a fixed SDK number and the app
 * version.
 */
package app.tracking

import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import java.io.File
import java.io.IOException
import org.json.JSONObject

class FragmentLifecycleDataProvider : ve.ThreadPoolProvider, yh.SettingsParser {

    /**
     * Creates the folder if needed and writes an empty <sessionId>.usid file only when the
     * filtered listing finds no file; a null listing skips creation, and an IOException is only
     * printed.
     */
    fun writeSessionIdFile(sessionFolder: File, sessionId: String) {
        if (!sessionFolder.exists()) {
            sessionFolder.mkdirs()
        }

        val usidFile = File(sessionFolder, "$sessionId.usid")
        LoggerRegistry.getLogger("file72").
        logDebug(usidFile.absolutePath)

        val existingFiles = sessionFolder.listFiles(oc.FolderFileFilter(
            this,
            3
        ))

        if (existingFiles != null && existingFiles.size == 0) {
            try {
                usidFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The JSON is ignored; each call returns a newly built set of the fixed defaults from
     * createRetryPolicy.
     */
    override fun createSettings(miscHelpers: util2.MiscHelpers?, jsonObject: JSONObject?): yh.RemoteSettings? {
        return createRetryPolicy(miscHelpers)
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Each log method forwards its call to every strategy in vt.AppLogger.loggers, in list order;
     * with no strategies the call does nothing.
     */
    fun logDebug(message: String?, vararg args: Any?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logDebug(message, *args)
        }
    }

    fun logInfo(message: String?, vararg args: Any?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logInfo(message, *args)
        }
    }

    fun logThrowable(throwable: Throwable?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logThrowable(throwable)
        }
    }

    fun logException(throwable: Throwable?, message: String?, vararg args: Any?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logException(throwable, message, *args)
        }
    }

    fun logWarning(message: String?, vararg args: Any?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logWarning(message, *args)
        }
    }

    fun logError(message: String?, vararg args: Any?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logError(message, *args)
        }
    }

    fun logStackTrace(throwable: Throwable?) {
        val logStrategies = vt.AppLogger.loggers

        for (strategy in logStrategies) {
            strategy.
            logStackTrace(throwable)
        }
    }

    companion object {
        @JvmStatic
        fun isBlocked(jsonObject: JSONObject, context: Context): Boolean {
            try {
                if (jsonObject.has("stopUntil")) {
                    val currentTime = System.currentTimeMillis()
                    // stopUntil is in seconds; e.g. 100.5 becomes 100500 ms before it is compared
                    // with the current millisecond clock.
                    val stopUntil = jsonObject.optDouble("stopUntil") * 1000

                    if (currentTime < stopUntil) {
                        return true
                    }
                }

                if (jsonObject.has("sdkVersionNewerThan")) {
                    val sdkVersionNumber = 612.0
                    val sdkVersionNewerThan = jsonObject.optDouble("sdkVersionNewerThan")

                    // E.g. sdkVersionNewerThan 612 blocks because 612.0 <= 612, while 611.5 does
                    // not.
                    if (sdkVersionNumber <= sdkVersionNewerThan) {
                        return true
                    }
                }

                if (!jsonObject.has("appVersionNotInList")) {
                    return false
                }

                // If the key holds something other than an array, the null dereference throws and
                // the catch below returns false.
                val appVersionList = jsonObject.optJSONArray("appVersionNotInList")!!
                val appVersion = eo.SdkState.getAppVersionInfo(context).first as String?

                val length = appVersionList.length()
                for (i in 0 until length) {
                    // Matching ignores case, so "1.2-RC" in the list blocks app version "1.2-rc";
                    // a null app version matches nothing.
                    if (appVersionList.getString(i).
                        equals(appVersion, ignoreCase = true)) {
                        return true
                    }
                }

                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        @JvmStatic
        fun findVisibleFragment(fragmentManager: f1_2?): Fragment? {
            // Walks the list in order and keeps the last visible fragment. A fragment whose child
            // manager has fragments replaces the result with the recursive search, even when that
            // search returns null. Throws if the manager is null.
            var visibleFragment: Fragment? = null

            for (fragment in fragmentManager!!.c.f() as List<Fragment>) {
                if (fragment.isVisible) {
                    visibleFragment = fragment
                }

                analyticsManager().getFragmentHelper()

                if (SdkBootstrap.findChildFragmentManager(fragment) != null) {
                    val childFragments = fragment.childFragmentManager.c.f()
                    if (!childFragments.isEmpty()) {
                        visibleFragment = findVisibleFragment(fragment.childFragmentManager)
                    }
                }
            }

            return visibleFragment
        }

        @JvmStatic
        fun createRetryPolicy(miscHelpers: util2.MiscHelpers?): yh.RemoteSettings {
            val exceptionEventLimit = i9.ExceptionEventLimit(8)
            val featureFlags = yh.FeatureFlags(
                true,
                false,
                false
            )
            val timestamp = System.currentTimeMillis() + 3600000
            val networkTimeout = 10.0
            val fragmentCacheTimeoutMinutes = 1.2
            val maxLogsCount = 60

            return yh.RemoteSettings(
                timestamp,
                exceptionEventLimit,
                featureFlags,
                networkTimeout,
                fragmentCacheTimeoutMinutes,
                maxLogsCount
            )
        }

        @JvmStatic
        fun areAllInLayout(fragmentManager: f1_2): Boolean {
            for (fragment in fragmentManager.c.f() as List<Fragment>) {
                if (fragment.isInLayout) {
                    analyticsManager().getFragmentHelper()

                    val childFragmentManager = SdkBootstrap.findChildFragmentManager(
                        fragment
                    )
                    if (childFragmentManager == null || areAllInLayout(childFragmentManager)) {
                        continue
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun collectFragmentNames(fragmentManager: f1_2?): HashMap<Fragment, String?> {
            val activeFragments = HashMap<Fragment, String?>()

            if (fragmentManager != null) {
                for (registeredFragment in fragmentManager.c.f() as List<Fragment>) {
                    activeFragments.put(registeredFragment, registeredFragment.javaClass.simpleName)

                    try {
                        analyticsManager().getFragmentHelper()

                        if (SdkBootstrap.findChildFragmentManager(registeredFragment) != null) {
                            val childFragments = registeredFragment.childFragmentManager.c.f()
                            if (!childFragments.isEmpty()) {
                                activeFragments.putAll(collectFragmentNames(registeredFragment.childFragmentManager))
                            }
                        }
                    } catch (e: Exception) {
                        // Silently ignore fragment collection errors
                    }
                }
            }

            return activeFragments
        }

        @JvmStatic
        fun countResumedFragments(fragmentManager: f1_2): Int {
            var count = 0
            for (fragment in fragmentManager.c.f() as List<Fragment>) {
                if (fragment.isResumed) {
                    count++
                }

                analyticsManager().getFragmentHelper()

                val childFragmentManager = SdkBootstrap.findChildFragmentManager(
                    fragment
                )
                if (childFragmentManager != null) {
                    count += countResumedFragments(childFragmentManager)
                }
            }

            return count
        }
    }
}

// Returns the shared AnalyticsManager, creating it and its dependencies on first use.
private fun analyticsManager(): AnalyticsManager {
    // Reuses an existing ServiceLocator or ModuleRegistry, so only the missing singletons are
    // created before the manager.
    if (AnalyticsManager.instance == null) {
        if (firebase.ServiceLocator.instance == null) {
            firebase.ServiceLocator.instance = firebase.ServiceLocator()
        }
        val serviceLocator = firebase.ServiceLocator.instance!!
        if (firebase.ModuleRegistry.instance == null) {
            firebase.ModuleRegistry.instance = firebase.ModuleRegistry()
        }
        val moduleRegistry = firebase.ModuleRegistry.instance!!
        AnalyticsManager.instance = AnalyticsManager(serviceLocator, moduleRegistry)
    }
    return AnalyticsManager.instance!!
}
