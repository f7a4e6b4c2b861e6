/*
 * On every configuration change, reads the current rotation of the default display through the
 * provider's context. It stores that rotation with a timestamp in AnalyticsManager's display
 * state, building the singleton chain first if it is missing. Low-memory callbacks are ignored.
 */
package app.analytics

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import com.uxcam.UXCamContentProvider
import appstate.AppStateHolder
import firebase.ServiceLocator
import app.tracking.AnalyticsManager

class ConfigurationTracker(
    val provider: UXCamContentProvider
) : ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {

        // The !! throws if the provider has no context yet.
        val providerCtx = provider.context!!

        // The rotation is read from the WindowManager's default display, not from newConfig.
        val displayRotation = providerCtx.getSystemService(
            Context.WINDOW_SERVICE).let { wm ->
                (wm as WindowManager)
                    .defaultDisplay
                    .rotation
            }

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
        AnalyticsManager.instance!!.displayState().apply {
            this.timestamp = System.currentTimeMillis()
            this.rotation = displayRotation
        }

    }

    override fun onLowMemory() {}

}
