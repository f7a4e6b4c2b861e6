/*
 * Runs scanRootViews on the main dispatcher, so the view-tree walk and the WebView calls under it
 * run on the UI thread whatever the caller's context.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.uxcam.screenshot.viewocclusion.OcclusionResult

internal suspend fun WebViewOcclusionScanner.scanAllWebViewsInMain(
    activity: Activity,
    rootViews: List<View>,
    occludeAllTextFields: Boolean
): List<OcclusionResult> =
    withContext(Dispatchers.Main) {
        scanRootViews(activity, rootViews, occludeAllTextFields)
    }
