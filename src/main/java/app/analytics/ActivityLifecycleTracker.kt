/*
 * Records app start timing for analytics from activity callbacks. Every create, start and resume
 * first makes sure the shared AnalyticsManager singleton exists, creating the AppStateHolder and
 * ServiceLocator singletons it needs if they are absent. Create and start stamp the session start
 * time once. The first resume while the session is pending attaches a window-focus listener and
 * posts a task on the decor view. It then stores the elapsed start time and a cold or warm label,
 * and clears the pending flag. All of this state is shared through
 * AnalyticsManager.sessionState().
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.compose.material.ripple.e_2
import appstate.AppStateHolder
import firebase.ServiceLocator
import app.tracking.AnalyticsManager
import app.tracking.WindowFocusListener

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The singleton chain is built here as well as in the other callbacks, so this one does
        // not depend on another having run first.
        if (AnalyticsManager.instance == null) {
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = AppStateHolder()
            }
            val appState = AppStateHolder.instance!!
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val locator = ServiceLocator.instance!!
            AnalyticsManager.instance = AnalyticsManager(appState, locator)
        }
        AnalyticsManager.instance!!.sessionState().let { state ->

            if (state.startTime == 0L) {
                state.startTime = System.currentTimeMillis()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (AnalyticsManager.instance == null) {
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = AppStateHolder()
            }
            val appState = AppStateHolder.instance!!
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val locator = ServiceLocator.instance!!
            AnalyticsManager.instance = AnalyticsManager(appState, locator)
        }
        val sessionState = AnalyticsManager.instance!!.sessionState()
        // Only the first resume of a pending session measures; later resumes return here until
        // something sets pending again.
        if (!sessionState.pending) return

        val listener = WindowFocusListener(
            state = sessionState,
            activity = activity
        )

        activity.window.decorView.viewTreeObserver
            .addOnWindowFocusChangeListener(listener)

        // A view that is already focused produces no focus-change event, so the listener is called
        // directly with true.
        if (activity.window.decorView.hasFocus()) {
            listener.onWindowFocusChanged(true)
        }

        activity.window.decorView.post(e_2(sessionState, 14))

        // For example, a start of 1000 and a current time of 1450 give 450; a negative difference
        // from a later start time or a clock change is stored as 0.
        val elapsed = System.currentTimeMillis() - sessionState.startTime
        sessionState.timings.timeToStart =
            if (elapsed > 0) elapsed else 0L
        sessionState.timings.startType =
            if (sessionState.isColdStart) "cold" else "warm"
        // Cleared last, after the timings are written, so the next resume returns early at the
        // pending check.
        sessionState.pending = false
    }

    /**
     * Same work as onActivityCreated; whichever of the two runs first sets the start time.
     */
    override fun onActivityStarted(activity: Activity) {
        if (AnalyticsManager.instance == null) {
            if (AppStateHolder.instance == null) {
                AppStateHolder.instance = AppStateHolder()
            }
            val appState = AppStateHolder.instance!!
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val locator = ServiceLocator.instance!!
            AnalyticsManager.instance = AnalyticsManager(appState, locator)
        }
        AnalyticsManager.instance!!.sessionState().let { state ->

            if (state.startTime == 0L) {
                state.startTime = System.currentTimeMillis()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}
