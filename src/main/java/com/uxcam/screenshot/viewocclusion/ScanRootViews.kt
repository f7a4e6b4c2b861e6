/*
 * Collects the WebViews that collectWebViews finds under each root into one shared list, then
 * scans them all concurrently.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.uxcam.screenshot.viewocclusion.OcclusionResult

internal suspend fun WebViewOcclusionScanner.scanRootViews(
    activity: Activity,
    rootViews: List<View>,
    occludeAllTextFields: Boolean
): List<OcclusionResult> {
    val webViews = mutableListOf<WebView>()
    rootViews.forEach { rootView ->
        collectWebViews(rootView, webViews)
    }
    // With no WebViews found, no coroutines are launched and an empty list is returned.
    if (webViews.isEmpty()) return emptyList()
    return scanWebViewsConcurrently(activity, webViews, occludeAllTextFields)
}
