/*
 * Starts one async scan per WebView and waits for all of them, keeping input order and dropping
 * null results. Every scan switches to the main thread, so scans overlap only while suspended
 * awaiting JavaScript callbacks.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.uxcam.screenshot.viewocclusion.OcclusionResult

internal suspend fun WebViewOcclusionScanner.scanWebViewsConcurrently(
    activity: Activity,
    webViews: List<WebView>,
    occludeAllTextFields: Boolean
): List<OcclusionResult> =
    coroutineScope {
        webViews
            .map { webView ->
                async {
                    scanWebViewOnMain(activity, webView, occludeAllTextFields)
                }
            }
            .awaitAll()
            .filterNotNull()
    }
