/*
 * Re-registers the pre-draw hook for a capture that is still pending, and counts each try in
 * attemptCount. The registration itself runs later on the main thread through the Handler. Only a
 * failure of the post call is handled here. It is handled either by a delayed re-dispatch through
 * the pipeline's retry handler or, once the budget is spent, by resuming the continuation with a
 * Failure.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.View
import android.view.Window
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

private class PixelCopyRetryAction(
    private val continuation: CancellableContinuation<PixelCopyResult>,
    private val attemptCount: Ref.IntRef,
    private val mainHandler: Handler,
    private val pipeline: PixelCopyCapturePipeline,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) : () -> Unit {
    private val maxAttempts = 3

    override fun invoke() {
        if (!continuation.isActive) return
        // The count goes up before posting, so a failed post already counts toward maxAttempts.
        attemptCount.element += 1
        try {
            mainHandler.post {
                registerPreDraw.element?.invoke(window.decorView)
            }
        } catch (e: Exception) {
            if (!continuation.isActive) return  // request already finished — nothing to recover
            // Example: a first failure re-dispatches after 50 ms and a second after 100 ms, while
            // a third resumes with a Failure.
            if (attemptCount.element < maxAttempts) {
                // Linear backoff: 50 ms per attempt made so far.
                pipeline.retryHandler().postDelayed(
                    RetryRunnable(attemptCapture, key = 3),
                    attemptCount.element * 50L,
                )
            } else {
                // Retry budget exhausted — fail the request.
                val exception = PixelCopyException(
                    "PixelCopy scheduling failed after ${attemptCount.element} attempts: ${e.message}",
                    e,
                )
                continuation.resume(
                    PixelCopyResult(
                        CaptureResult.Failure(exception, -1, attemptCount.element),
                        null,
                    )
                )
            }
        }
    }
}
