package com.uxcam.screenshot.capture.pipelines

import android.os.IBinder
import unnamed.CaptureRequest

/**
 * Picks the root decor view of the request's activity window, collects the
 * render plans for it and resolves the window token that goes with it.
 */
internal class BaseSurfaceRenderPlanSelector(
    private val owner: PixelCopyCapturePipeline,
    private val request: CaptureRequest,
) {
    suspend fun select(): Pair<ArrayList<PixelCopyScreenshotProcessor.RenderPlan>, IBinder?> {
        val window = request.activity.window
        // peekDecorView returns null before the decor exists; falling back to decorView creates it
        // so the call never yields null.
        val baseDecorView = window.peekDecorView() ?: window.decorView
        val renderPlans = owner.collectRenderPlans(request, baseDecorView)
        // The token is null while the view is not attached to a window.
        val collectionToken = baseDecorView.windowToken
        return renderPlans to collectionToken
    }
}
