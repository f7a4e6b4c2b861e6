/*
 * Turns WebView JavaScript evaluation into a suspending call. The script gets the view's on-screen
 * offset and the occlude-all flag, and JsRectCallback is handed the continuation.
 */
package com.uxcam.screenshot.viewocclusion

import android.app.Activity
import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.uxcam.screenshot.viewocclusion.JsRectCallback
import com.uxcam.screenshot.viewocclusion.JsRectsResult

internal suspend fun WebViewOcclusionScanner.evaluateJavaScriptForRects(
    webView: WebView,
    activity: Activity,
    occludeAllTextFields: Boolean
): JsRectsResult? {
    return suspendCancellableCoroutine { continuation ->
        try {
            val location = IntArray(2)
            webView.getLocationOnScreen(location)
            webView.evaluateJavascript(
                buildRectsScript(location[0], location[1], occludeAllTextFields),
                JsRectCallback(continuation, this, activity, webView)
            )
        } catch (_: Exception) {
            // Resuming only while active avoids resuming a continuation that is cancelled or
            // already resumed. Any failure yields null.
            if (continuation.isActive) continuation.resume(null)
        }
    }
}
