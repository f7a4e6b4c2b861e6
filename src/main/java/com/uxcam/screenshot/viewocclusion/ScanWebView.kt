/*
 * Scans one WebView by taking up to two JavaScript rect passes, each capped at 400 ms. It falls
 * back on a cache keyed by the view's identity hash. If the first pass times out, it returns a
 * copy of the cached entry, or null. If the second times out, it builds the result from the first
 * pass alone.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.os.SystemClock
import android.webkit.WebView
import kotlinx.coroutines.withTimeoutOrNull
import com.uxcam.screenshot.viewocclusion.JsRectsResult
import com.uxcam.screenshot.viewocclusion.OcclusionResult

internal suspend fun WebViewOcclusionScanner.scanWebView(
    activity: Activity,
    webView: WebView,
    occludeAllTextFields: Boolean
): OcclusionResult? {
    return try {
        val webViewId = System.identityHashCode(webView)
        val currentUrl = webView.url
        val rectPayloads = mutableListOf<JsRectsResult>()

        val firstPayload =
            withTimeoutOrNull(400L) {
                evaluateJavaScriptForRects(webView, activity, occludeAllTextFields)
            } ?: return cache?.get(webViewId)?.copy()

        rectPayloads.add(firstPayload)

        // A second pass is taken to check whether the page layout has settled.
        val stabilizationStartedAt = SystemClock.uptimeMillis()
        val secondPayload =
            withTimeoutOrNull(400L) {
                evaluateJavaScriptForRects(webView, activity, occludeAllTextFields)
            } ?: return buildResult(webViewId, currentUrl, rectPayloads, stabilizationStartedAt)

        rectPayloads.add(secondPayload)

        // When hasStableResult accepts both passes, a cached copy is returned instead of
        // rebuilding.
        if (hasStableResult(rectPayloads)) {
            cache?.get(webViewId)?.let { return it.copy() }
        }

        val result =
            buildResult(webViewId, currentUrl, rectPayloads, stabilizationStartedAt)
                ?: return null
        // Results already marked fromCache are not written back.
        if (!result.fromCache) {
            cache?.set(webViewId, result)
        }
        result
    } catch (_: Exception) {
        // Any exception falls back to a cached copy, or null if nothing is cached.
        cache?.get(System.identityHashCode(webView))?.copy()
    }
}
