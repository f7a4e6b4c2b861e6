/*
 * Keeps a shared stack of weak references to activities and wraps each attached activity's window
 * callback so that window events reach a buffer. attachToActivity calls trackActivity first, then
 * applies any pending reset and records the current activity and application context in SdkState.
 * It then picks a buffer, starts an ActivityInitTask on its own thread, and installs the wrapper
 * unless one is already in place.
 */
package app.tracking

import android.app.Activity
import eo.SdkState
import java.lang.ref.WeakReference

internal class ActivityLifecycleTracker(
    private val stackState: DisplayState,
    private val eventBuffer: SdkBootstrap,
    private val config: ScreenTracker
) {

    fun trackActivity(activity: Activity?) {
        // An activity counts as already tracked when any stored reference still points to it, so
        // repeated attaches do not add duplicates.
        for (weakRef in stackState.activityStack) {
            if (weakRef.get() == activity) {
                return
            }
        }

        activity?.let {
            stackState.activityStack.add(WeakReference<Activity>(it))
        }

        LoggerFactory.getLogger("ActivityStack")
        activity!!
    }

    fun attachToActivity(activity: Activity?, isFragment: Boolean) {
        try {
            trackActivity(activity)
            // A reset flagged on the shared state is applied here, on the next attach, before this
            // activity becomes current.
            if (stackState.pendingReset) {
                stackState.applyPendingState(
                    false
                )
            }
            SdkState.currentActivity = WeakReference(activity)
            if (activity != null) {
                SdkState.appContext = activity.applicationContext
            }

            // A window not yet wrapped gets a new buffer, which its new wrapper receives; an
            // already wrapped window keeps the buffer its wrapper feeds.
            if (activity?.window?.callback !is WindowCallbackWrapper) {
                stackState.activeBuffer = SdkBootstrap()
            }
            // The init task runs on a separate thread, so attach returns without waiting for it.
            val task = ActivityInitTask(activity, isFragment)
            Thread(task).start()
            val windowCallback = activity!!.window.callback

            // check if we have an instance of our class
            if (windowCallback != null
                && windowCallback::class.java.name.equals(
                    WindowCallbackWrapper::class.java.name,
                    ignoreCase = true
                )
            ) {
                return
            }

            // The wrapper keeps the previous callback and the buffer chosen above.
            activity.window.callback = WindowCallbackWrapper(
                windowCallback,
                stackState.activeBuffer
            )
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown, so a failed attach does not stop the
            // caller.
            e.printStackTrace()
        }
    }
}
