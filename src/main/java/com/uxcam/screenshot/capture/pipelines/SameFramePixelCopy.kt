/*
 * Finishes one PixelCopy attempt after the bitmap has been filled. It settles which WebView rects
 * apply, computes scrollable ancestry on the main thread and, if enabled, validates pixels. The
 * pipeline's cachedRects and cachedIds persist across calls and are refreshed, reused or cleared
 * depending on the scan result. The continuation is resumed with either the bitmap or a Failure,
 * unless a retry is posted through the pipeline's retry handler, where attemptCount and
 * maxAttempts bound the retries.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal suspend fun requestPixelCopySameFrame(
    pipeline: PixelCopyCapturePipeline,
    continuation: CancellableContinuation<PixelCopyResult>,
    measurement: CaptureMeasurement,
    request: CaptureRequest,
    attemptCount: Ref.IntRef,
    maxAttempts: Int,
    destinationBitmap: Bitmap,
    attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) {
    if (!continuation.isActive) return

    try {
        val processingStartMs = SystemClock.uptimeMillis()

        // Wait at most 300 ms for the deferred WebView scan.
        val webViewRects = measurement.webViewScanDeferred?.let { task ->
            withTimeoutOrNull(300L) { task.await() }
        }

        // A timeout (withTimeoutOrNull returns null), a missing task and an empty list all fall
        // through to the cache branches. A scan task that throws reaches the outer catch instead.
        val effective = if (!webViewRects.isNullOrEmpty()) {
            pipeline.cachedRects = webViewRects
            pipeline.cachedIds = webViewRects.map { r -> r.viewId }.toSet()
            Log.d("PixelCopyCapture", "Cached WebView rects for ${pipeline.cachedIds?.size} WebView(s)")
            measurement.result?.let { ScrollableAncestry.withViewRects(it, webViewRects) }
        } else if (pipeline.cachedRects != null && pipeline.isCacheValid(request)) {
            Log.d("PixelCopyCapture", "WebView scan failed, using cached rects (${pipeline.cachedRects?.size} WebViews, validated)")
            val cached = pipeline.cachedRects
            // A local copy is needed because cachedRects is a mutable property and cannot be
            // smart-cast.
            if (cached != null) {
                measurement.result?.let { ScrollableAncestry.withViewRects(it, cached) }
            } else {
                measurement.result
            }
        } else {
            // This is reached with no fresh rects and no valid cache. Dropping the cache keeps
            // later calls from reusing rects that failed isCacheValid.
            if (pipeline.cachedRects != null) {
                Log.d("PixelCopyCapture", "WebView hierarchy changed, invalidating cache")
                pipeline.cachedRects = null
                pipeline.cachedIds = null
            }
            measurement.result
        }

        // Ancestry is computed on the main thread; any failure falls back to an empty map.
        val ancestryMap = if (effective != null) {
            try {
                withContext(Dispatchers.Main.immediate) {
                    pipeline.computeScrollableAncestryForSnapshot(effective)
                }
            } catch (_: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }

        val effectiveMeasurement = CaptureMeasurement(
            result = effective,
            sceneSignature = measurement.sceneSignature,
            inputsSignature = measurement.inputsSignature,
            ancestryMap = ancestryMap,
            webViewScanDeferred = measurement.webViewScanDeferred,
        )

        val outcome = if (pipeline.settings.validatePixels) {
            PixelCopyCapturePipeline.computeOutcome(
                pipeline, effectiveMeasurement, request, processingStartMs
            )
        } else {
            // Without validation no retry is ever requested, so the bitmap is delivered on the
            // first pass.
            CaptureOutcome(effective, 0f, false)
        }

        // Example: with maxAttempts 3 and attemptCount 3, a retry request is ignored and the
        // bitmap is still delivered; otherwise the retry is posted with no delay.
        if (outcome.shouldRetry && attemptCount.element < maxAttempts) {
            pipeline.retryHandler().post(RetryRunnable(attemptCapture, 4))
        } else {
            continuation.resume(
                PixelCopyResult(CaptureResult.BitmapResult(destinationBitmap), outcome.snapshot)
            )
        }
    } catch (e: Exception) {
        // The delay grows with the attempts made so far: 50 ms after the first and 100 ms after
        // the second.
        if (attemptCount.element < maxAttempts) {
            pipeline.retryHandler().postDelayed(
                // 5: attempt re-dispatch after a post-processing exception.
                RetryRunnable(attemptCapture, key = 5),
                attemptCount.element * 50L,
            )
        } else {
            val exception = PixelCopyException(
                "PixelCopy post-processing failed after ${attemptCount.element} attempts: ${e.message}",
                e,
            )
            continuation.resume(
                PixelCopyResult(
                    CaptureResult.Failure(exception, 0, attemptCount.element),
                    null,
                )
            )
        }
    }
}
