/*
 * Captures a frame through captureInternal in the caller's coroutine context, then switches to the
 * main dispatcher to hand the bitmap, capture method and returnToPool value to the callback.
 */
package com.uxcam.screenshot.capture

import android.app.Activity
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Capture a new frame and deliver it to [callback] on the main thread.
 */
internal suspend fun FrameCaptureAdapter.captureFrameAsync(
    activity: Activity,
    viewRoots: List<ViewRoot>,
    width: Int,
    height: Int,
    screenTagName: String?,
    occlusionScreenName: String?,
    previousScreenName: String?,
    screenContextId: Long?,
    isScreenContextStable: Boolean,
    callback: ScreenshotCallback,
) {
    // The width and height pass through as the original size, and the three results are forwarded
    // to the callback unchanged.
    val (bitmap, method, returnToPool) = captureInternal(
        activity = activity,
        viewRoots = viewRoots,
        originalWidth = width,
        originalHeight = height,
        screenTagName = screenTagName,
        occlusionScreenName = occlusionScreenName,
        previousScreenName = previousScreenName,
        screenContextId = screenContextId,
        isScreenContextStable = isScreenContextStable,
    )

    // Deliver the result on the main thread.
    withContext(Dispatchers.Main) {
        // This runs only after captureInternal returns; if the coroutine is cancelled before the
        // switch to Main, deliver is never called.
        callback.deliver(bitmap, method, returnToPool)
    }
}
