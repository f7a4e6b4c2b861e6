/*
 * Registers a PreDrawCallback, built from the shared capture state, on the given view's
 * ViewTreeObserver, then forces a redraw so the callback fires. Each call first detaches the
 * listener recorded in pendingPreDraw, so this path leaves at most one recorded. When the view is
 * null or its observer is dead, it waits one Choreographer frame and invokes registerPreDraw again
 * with the window's current decor view.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.view.Window
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

private class PreDrawAttachLambda(
    private val continuation: CancellableContinuation<PixelCopyResult>,
    private val pendingPreDraw: Ref.ObjectRef<PreDrawListenerHolder?>,
    private val pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    private val window: Window,
    private val request: CaptureRequest,
    private val destinationBitmap: Bitmap,
    private val attemptCount: Ref.IntRef,
    private val pipeline: PixelCopyCapturePipeline,
    private val pendingFrameCallback: Ref.ObjectRef<Choreographer.FrameCallback?>,
    private val callbackStartTime: Long,
    private val attemptCapture: Ref.ObjectRef<(() -> Unit)?>,
) : (View?) -> Unit {
    private val maxAttempts = 3

    private fun scheduleRetry(
        continuation: CancellableContinuation<PixelCopyResult>,
        window: Window,
        pendingPreDrawRetry: Ref.ObjectRef<Choreographer.FrameCallback?>,
        registerPreDraw: Ref.ObjectRef<((View?) -> Unit)?>,
    ) {
        val callback = Choreographer.FrameCallback {
            // The Ref is cleared before the call so it never points at a callback that has already
            // run.
            pendingPreDrawRetry.element = null
            // This is skipped once the request has finished, so a late frame does not register a
            // listener for a completed capture.
            if (continuation.isActive) registerPreDraw.element?.invoke(window.peekDecorView())
        }
        // The callback is kept in the shared Ref so that code holding the Ref can remove it before
        // it fires.
        pendingPreDrawRetry.element = callback
        Choreographer.getInstance().postFrameCallback(callback)
    }

    override fun invoke(view: View?) {
        if (!continuation.isActive) return

        pendingPreDraw.element?.let { holder ->
            val target = holder.viewRef.get()
            if (target != null) {
                val observer = target.viewTreeObserver
                if (observer.isAlive) {
                    // Removal errors are swallowed so a stale listener cannot block the new
                    // registration.
                    try { observer.removeOnPreDrawListener(holder.listener) } catch (_: Exception) {}
                }
            }
        }
        pendingPreDraw.element = null

        if (view == null) {
            scheduleRetry(continuation, window, pendingPreDrawRetry, registerPreDraw)
            return
        }

        val observer = view.viewTreeObserver
        if (!observer.isAlive) {
            scheduleRetry(continuation, window, pendingPreDrawRetry, registerPreDraw)
            return
        }

        val listener = PreDrawCallback(
            continuation = continuation,
            observer = observer,
            pendingPreDraw = pendingPreDraw,
            request = request,
            destinationBitmap = destinationBitmap,
            attemptCount = attemptCount,
            pipeline = pipeline,
            pendingFrameCallback = pendingFrameCallback,
            maxAttempts = maxAttempts,
            callbackStartTime = callbackStartTime,
            attemptCapture = attemptCapture,
            window = window,
        )
        pendingPreDraw.element = PreDrawListenerHolder(view, listener)
        observer.addOnPreDrawListener(listener)
        // Requests a frame so the pre-draw listener fires even when nothing else is invalidating
        // the view.
        view.postInvalidateOnAnimation()
    }
}
