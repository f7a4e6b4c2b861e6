/*
 * Keeps the shared FragmentSession in step with fragment callbacks, but only while recording and
 * fragment tracking are both enabled. x marks the session not resumed and decrements its depth;
 * for a u_2 it also tags the screen of the visible fragment or a fallback name. y remembers the
 * fragment and, on an IO coroutine, tracks a newly visible fragment and sets resumed once the
 * resumed count matches depth. Both reach the session through analyticsManager(), which builds the
 * manager lazily.
 */
package app.tracking

import androidx.fragment.app.Fragment
import androidx.fragment.app.f1_2
import androidx.fragment.app.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentLifecycleCallbacks(val config: app.TypedHolder) : org.slf4j.helpers.i_2() {
    /**
     * While true, y still records the fragment but launches no tracking coroutine.
     */
    var pending: Boolean = false
    var currentFragment: Fragment? = null

    override fun x(fragmentManager: f1_2?, fragment: Fragment) {
        if (analyticsManager().getRecordingState().enabled && config.getConfig().fragmentTrackingEnabled) {
            val tracker = analyticsManager().getScreenTracker()
            val trackingState = tracker.trackingState
            val fragmentSession = trackingState.b as FragmentSession

            if (fragment is u_2) {
                val bottomFragment = FragmentLifecycleDataProvider.findVisibleFragment(fragmentManager)
                if (bottomFragment != null) {
                    val bottomFragmentName = bottomFragment.javaClass.simpleName
                    trackingState.a()
                    tracker.trackFragmentScreen(
                        fragmentManager,
                        bottomFragmentName
                    )
                } else {
                    // Fallback when nothing is visible: the first recorded fragment name, else the
                    // tracker's default; e.g. names ["Home"] tags "Home", while null or empty
                    // names tag the default.
                    val screenName = fragmentSession.fragmentNames?.
                    getOrNull(index = 0) as String?
                        ?: tracker.managerHelper.defaultScreenName
                    firebase.ManagerHelper.tagScreenName(screenName)
                }
            }

            fragmentSession.resumed = false

            // Depth is decremented first, so only the call that takes it from 1 to 0 resets
            // trackingState; further calls drive it negative without resetting again.
            if (--fragmentSession.depth == 0) {
                trackingState.a()
            }
        }
    }

    override fun y(fragmentManager: f1_2?, fragment: Fragment) {
        // Stored before the enabled checks, so it is kept even while tracking is off.
        this.currentFragment = fragment

        if (analyticsManager().getRecordingState().enabled && config.getConfig().fragmentTrackingEnabled) {
            if (!this.pending) {
                CoroutineScope(os.IoDispatcher.instance).
                launch {
                    val tracker = analyticsManager().getScreenTracker()
                    val trackingState = tracker.trackingState
                    val fragmentSession = trackingState.b as FragmentSession
                    // Captured when the coroutine starts and compared with the live resumed count
                    // below.
                    val resumedFragmentCount = fragmentSession.depth

                    if (fragmentManager != null && !fragmentManager.c.f().isEmpty()) {
                        // Gives up unless every fragment in the tree reports isInLayout.
                        if (!FragmentLifecycleDataProvider.areAllInLayout(fragmentManager)) {
                            return@launch
                        }

                        val visibleFragment = FragmentLifecycleDataProvider.findVisibleFragment(fragmentManager)
                        val fragmentNames = fragmentSession.fragmentNames

                        if (visibleFragment != null && fragmentNames != null) {
                            val visibleFragmentName = visibleFragment.javaClass.simpleName

                            // Only a name not already in the session is tracked, so resuming the
                            // same screen twice records no duplicate.
                            if (!fragmentNames.contains(visibleFragmentName)) {
                                trackingState.a()
                                tracker.trackFragmentScreen(
                                    fragmentManager,
                                    visibleFragmentName
                                )
                            }
                        }

                        // E.g. depth 2 with two resumed fragments counted across the tree sets
                        // resumed; depth 1 against a count of 2 leaves it unchanged.
                        if (resumedFragmentCount == FragmentLifecycleDataProvider.countResumedFragments(fragmentManager)) {
                            fragmentSession.resumed = true
                        }
                    }
                }
            }
        }
    }
}

// Returns the shared AnalyticsManager, creating it and its dependencies on first use.
private fun analyticsManager(): AnalyticsManager {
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
