package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.screenshotTaker.OcclusionRectRequestListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks [listener] for occlusion rects and waits up to [timeoutMillis] for the answer.
 * Returns an empty list on timeout or when the listener throws.
 */
internal suspend fun requestOcclusionRects(
    listener: OcclusionRectRequestListener,
    timeoutMillis: Long,
): List<Rect> = withTimeoutOrNull(timeoutMillis) {
    // Suspends until the callback resumes cont; withTimeoutOrNull cancels this wait and yields
    // null, which the elvis turns into an empty list.
    suspendCancellableCoroutine { cont ->
        try {
            listener.requestOcclusionRects(OcclusionRectCallback(cont))
        } catch (e: Throwable) {
            // The listener may already have answered before throwing, so resume only while still
            // active to avoid resuming twice.
            if (cont.isActive) cont.resume(emptyList())
        }
    }
} ?: emptyList()
