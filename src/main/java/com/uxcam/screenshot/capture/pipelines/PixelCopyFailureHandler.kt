/*
 * Turns a capture failure, delivered as a Throwable, into one post to the main-thread Handler of a
 * PreDrawRetryRunnable that gets the same three Ref holders; the throwable itself is not passed
 * along.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.Handler
import android.view.Choreographer
import kotlin.jvm.internal.Ref

// Hands the pending pre-draw and frame-callback state to the main thread for cleanup.
internal class PixelCopyFailureHandler(
    private val mainHandler: Handler,
    private val pendingPreDraw: Ref.ObjectRef<PreDrawListenerHolder?>,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        mainHandler.post(
            PreDrawRetryRunnable(
                pendingPreDrawRetry = pendingPreDrawRetry,
                pendingPreDraw = pendingPreDraw,
                pendingFrameCallback = pendingFrameCallback,
            )
        )
    }
}
