/*
 * Supplies several SDK hooks: a cached thread pool and its shutdown, the clock, parsing of a
 * settings JSON object into RemoteSettings with defaults for missing keys, and capping of stack
 * traces at 1024 frames. The companion functions connect Android UI events to the shared
 * AnalyticsManager singleton. They create that singleton, and its AppStateHolder and
 * ServiceLocator singletons, on first use. Fragment callbacks are built once, stored on the
 * manager and reused for each activity passed in.
 */
package app.tracking

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.stream.SdkComponent
import app.stream.ThreadFactories
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import firebase.ServiceLocator
import org.json.JSONObject
import provider.ThreadPoolProvider
import session.ExceptionEventLimit
import settings.FeatureFlags
import settings.RemoteSettings
import settings.SettingsParser
import stacktrace.StackTraceTrimmer
import state.AppStateHolder
import util2.MiscHelpers

class SdkBootstrap : SdkComponent, ThreadPoolProvider, SettingsParser, StackTraceTrimmer {

    /**
     * The pool is returned as Any, and shutdownExecutor casts it back to ExecutorService, so
     * whatever is handed there must be an ExecutorService.
     */
    override fun createExecutorService(): Any =
        Executors.newCachedThreadPool(ThreadFactories.namedFactory("grpc-okhttp-%d"))

    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    override fun parseSettings(helpers: MiscHelpers, `object`: JSONObject): RemoteSettings {
        val version = `object`.optInt("settings_version")
        // The duration is in seconds and defaults to 3600 when the key is absent.
        val cacheDuration = `object`.optInt("cache_duration", 3600)
        val expiresAt = if (`object`.has("expires_at")) {
            `object`.optLong("expires_at")
        } else {
            // With no expires_at, the expiry is now plus the cache duration, so 3600 gives now +
            // 3,600,000 ms. The 1000L makes the product a Long, so large durations cannot overflow
            // Int.
            System.currentTimeMillis() + cacheDuration * 1000L
        }

        val eventLimit: ExceptionEventLimit = if (`object`.has("session")) {
            val sessionObj = `object`.getJSONObject("session")
            // Inside a present session object, a missing max_custom_exception_events falls back to
            // 8.
            ExceptionEventLimit(sessionObj.optInt("max_custom_exception_events", 8))
        } else {
            // optInt on an empty JSONObject always returns its fallback, so a missing session
            // gives a limit of 8.
            ExceptionEventLimit(JSONObject().optInt("max_custom_exception_events", 8))
        }

        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent or not an object.
        val featuresObj: JSONObject = `object`.getJSONObject("features")
        val flags = FeatureFlags(
            collectReports = featuresObj.optBoolean("collect_reports", true),
            collectAnrs = featuresObj.optBoolean("collect_anrs", false),
            collectBuildIds = featuresObj.optBoolean("collect_build_ids", false)
        )

        // The three on-demand upload values default to 10.0 per minute, a backoff base of 1.2 and
        // a 60-second step.
        val rate = `object`.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = `object`.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = `object`.optInt("on_demand_backoff_step_duration_seconds", 60)

        return RemoteSettings(expiresAt, eventLimit, flags, rate, backoffBase, backoffStep)
    }

    // Oversized traces keep only their first and last halves.
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxFrames = 1024
        // A trace of exactly 1024 frames or fewer is returned as the same array, not a copy.
        if (elements.size <= maxFrames) return elements
        val half = maxFrames / 2
        val trimmed = arrayOfNulls<StackTraceElement>(maxFrames)
        System.arraycopy(elements, 0, trimmed, 0, half)
        // For 1500 frames, indices 0–511 fill slots 0–511, and indices 988–1499 fill slots
        // 512–1023.
        System.arraycopy(elements, elements.size - half, trimmed, half, half)
        // Both copies together fill all 1024 slots, so the array holds no nulls when it is cast.
        return trimmed as Array<StackTraceElement>
    }

    override fun shutdownExecutor(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    companion object {
        // Returns null and logs the failure when the child manager cannot be obtained.
        @JvmStatic
        fun getChildFragmentManagerSafe(fragment: Fragment): FragmentManager? = try {
            fragment.childFragmentManager
        } catch (e: IllegalStateException) {
            // The tag becomes "[ EXCEPTION ]", and the reason may be null when the exception has
            // no message.
            DebugLogger.error(
                "[ #event# ]".replace("#event#", "EXCEPTION"),
                hashMapOf(
                    "site_of_error" to "UXCamFragmentDataBuilder::getChildFragmentManager()",
                    "reason" to e.message
                )
            )
            null
        }

        @JvmStatic
        fun registerFragmentCallbacks(activity: Activity) {
            // The manager is fetched, or created and stored, again before each use. Every later
            // lookup therefore returns the instance stored here.
            val settingsManager = (AnalyticsManager.instance
                ?: AnalyticsManager(
                    AppStateHolder.instance ?: AppStateHolder().also { AppStateHolder.instance = it },
                    ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }
                ).also { AnalyticsManager.instance = it })
            val settingsEnabled: Boolean = settingsManager.getSettings().isEnabled

            val featuresManager = (AnalyticsManager.instance
                ?: AnalyticsManager(
                    AppStateHolder.instance ?: AppStateHolder().also { AppStateHolder.instance = it },
                    ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }
                ).also { AnalyticsManager.instance = it })
            // Callbacks are registered only when both settings and features report enabled.
            if (featuresManager.getFeatures().isEnabled && settingsEnabled) {
                // The cast throws ClassCastException for an activity that is not a
                // FragmentActivity.
                val fragmentActivity = activity as FragmentActivity
                val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
                val callbacksManager = (AnalyticsManager.instance
                    ?: AnalyticsManager(
                        AppStateHolder.instance ?: AppStateHolder().also { AppStateHolder.instance = it },
                        ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }
                    ).also { AnalyticsManager.instance = it })
                // A single callbacks object is shared by all activities that pass through here.
                var cb = callbacksManager.fragmentCallbacks
                if (cb == null) {
                    cb = FragmentTrackingCallbacks(callbacksManager.getHolder())
                    callbacksManager.fragmentCallbacks = cb
                }
                // Passing true also delivers callbacks for child fragments nested inside other
                // fragments.
                fragmentManager.registerFragmentLifecycleCallbacks(cb, true)
            }
        }

        @JvmStatic
        fun forwardTouchEvent(event: MotionEvent) {
            val manager = (AnalyticsManager.instance
                ?: AnalyticsManager(
                    AppStateHolder.instance ?: AppStateHolder().also { AppStateHolder.instance = it },
                    ServiceLocator.instance ?: ServiceLocator().also { ServiceLocator.instance = it }
                ).also { AnalyticsManager.instance = it })
            val handlers = manager.getGestureHandlers()
            val gestureDetector: GestureDetector? = handlers.gestureDetector
            val scaleDetector: ScaleGestureDetector? = handlers.scaleDetector
            // Each event goes to the gesture detector first and then the scale detector. A
            // detector that is null is skipped.
            gestureDetector?.onTouchEvent(event)
            scaleDetector?.onTouchEvent(event)
        }
    }
}
