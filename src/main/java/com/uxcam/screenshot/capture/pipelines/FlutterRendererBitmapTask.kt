package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.SurfaceView

/**
 * Renderer bitmap step for a Flutter SurfaceView. No pixels are produced here;
 * the task always yields null.
 */
internal class FlutterRendererBitmapTask(
    private val view: SurfaceView,
) {
    /**
     * The view is held but unused; callers must handle the null result.
     */
    suspend fun run(): Bitmap? {
        return null
    }
}
