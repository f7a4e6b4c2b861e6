/*
 * Runs scanWebView for one WebView on the main dispatcher, so its JavaScript evaluation and view
 * reads happen on the UI thread.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.uxcam.screenshot.viewocclusion.OcclusionResult

internal suspend fun WebViewOcclusionScanner.scanWebViewOnMain(
    activity: Activity,
    webView: WebView,
    occludeAllTextFields: Boolean
): OcclusionResult? =
    withContext(Dispatchers.Main) {
        scanWebView(activity, webView, occludeAllTextFields)
    }
