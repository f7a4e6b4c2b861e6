/*
 * Reacts to activity lifecycle callbacks for screen tracking. Creation registers fragment
 * callbacks. Resume hands the activity to the screen tracker and then runs trackActivity, unless
 * the one-shot skip flag is set. Pause flushes pending screens before display state. trackActivity
 * records the activity in SdkState, fires the event sink for the first tracked activity, builds
 * the AnalyticsManager singleton and its tracker when they are missing, and attaches to the
 * activity.
 */
package app.tracking

import android.app.Activity
import android.os.Bundle
import com.uxcam.internals.af.aa
import firebase.ServiceLocator
import java.lang.ref.WeakReference
import session.SdkState
import state.AppStateHolder

/**
 * skipNextResume is cleared by the first resume, so only that one resume skips tracking.
 */
class ScreenLifecycleListener(private var skipNextResume: Boolean, private val dataTracker: DisplayState, private val fragmentTracker: SdkBootstrap, private val screenTracker: ScreenTracker, customCreator: CustomCreator) : LifecycleCallbacks {
    /**
     * Counts trackActivity calls. Nothing in this class decrements it.
     */
    private var activityCount = 0

    /**
     * The callback goes into a static field on DebugLogger, so every listener shares it.
     */
    override fun setCallback(callback: aa) {
        DebugLogger.eventSink = callback
    }

    override fun getActivityCount(): Int {
        return activityCount
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        try {
            // A failure is logged and activity creation continues.
            SdkBootstrap.registerFragmentCallbacks(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        screenTracker.setActivity(activity)
        if (skipNextResume) {
            skipNextResume = false
        } else {
            trackActivity(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Pending screens are flushed before the display state.
        screenTracker.flushPendingScreens(activity)
        dataTracker.flushActivity(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun trackActivity(activity: Activity) {
        // The weak reference lets the activity be collected while SdkState still holds it.
        SdkState.activityRef = WeakReference(activity)
        SdkState.appContext = activity.applicationContext
        // Checked before the increment, so the sink fires only for the first tracked activity.
        if (activityCount == 0) {
            DebugLogger.eventSink?.invoke(activity)
        }
        activityCount++

        var analyticsManager = AnalyticsManager.instance
        if (analyticsManager == null) {
            // Missing AppStateHolder and ServiceLocator singletons are created first, so the
            // manager reuses existing ones when present.
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = AppStateHolder()
            }
            val dependencyContainer = AppStateHolder.instance!!

            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val serviceLocator = ServiceLocator.instance!!

            analyticsManager = AnalyticsManager(dependencyContainer, serviceLocator)
            AnalyticsManager.instance = analyticsManager
        }

        // The tracker is built once, from the manager's own components rather than this listener's
        // constructor arguments.
        if (analyticsManager.activityTracker == null) {
            val displayState = analyticsManager.displayState()
            val sdkBootstrap = analyticsManager.sdkBootstrap()
            val screenTracker = analyticsManager.screenTracker()
            analyticsManager.activityTracker = ActivityLifecycleTracker(displayState, sdkBootstrap, screenTracker)
        }

        val activityLifecycleTracker = analyticsManager.activityTracker!!
        activityLifecycleTracker.attachToActivity(activity, manualScreenTagging = false)
    }
}
