package com.uxcam.screenshot.capture

import android.view.ViewGroup
import unnamed.CaptureRequest
import unnamed.OcclusionQueries
import unnamed.OcclusionQuery
import unnamed.WindowRoot

/**
 * Errors are swallowed at both levels so one failing window does not stop the others, and a failed
 * scan never reaches the caller.
 */
internal fun SnapshotProviderFactory.scanSensitiveViews(request: CaptureRequest) {
    try {
        val screenName = request.screenName
            ?: request.host.javaClass.simpleName

        val hasOcclusion =
            occlusionRepository?.let {
                // Without an occlusion repository this is false.
                OcclusionQueries.hasOcclusion(it, OcclusionQuery(screenName = screenName))
            } ?: false

        request.windows.forEach { windowInfo ->
            try {
                val view = windowInfo.view
                if (view is ViewGroup) {
                    val windowRoot = WindowRoot(view.rootView)
                    val sensitiveViews = viewTreeScanner.collect(view, hasOcclusion)

                    occlusionBridge.publish(windowRoot, sensitiveViews)

                    // Clears the bridge state for this window right after publishing it.
                    occlusionBridge.clear(windowInfo.view)
                }
            } catch (e: Exception) {
            }
        }
    } catch (e: Exception) {
    }
}
