package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CaptureLock
import unnamed.CaptureLogger
import unnamed.CaptureRequest
import unnamed.FrameMetadata
import unnamed.ProcessedFrame
import unnamed.ScrollableAncestry

internal class LegacyDrawCapturePipeline(
    private val logger: CaptureLogger,
) {
    internal suspend fun executeCapture(
        originalBitmap: Bitmap,
        request: CaptureRequest,
    ): Result<ProcessedFrame> {
        // Times the capture; elapsed() is also called on failure.
        val lock = CaptureLock()
        return try {
            val canvas = Canvas(originalBitmap)
            val ancestrySnapshot =
                withContext(Dispatchers.Main.immediate) {
                    drawViewHierarchies(request, canvas)
                }
            val captureTime = lock.elapsed()

            val metadata =
                FrameMetadata(
                    sourcePath = "LegacyDraw",
                    captureTimeMs = captureTime,
                    pixelDensity = request.host.resources.displayMetrics.density,
                    orientation = request.host.resources.configuration.orientation,
                    colorDepth = 16,
                )

            Result.success(
                ProcessedFrame(
                    bitmap = originalBitmap,
                    timestampNanos = System.currentTimeMillis(),
                    metadata = metadata,
                    ancestrySnapshot = ancestrySnapshot,
                ),
            )
        } catch (e: Exception) {
            Log.e("LegacyDrawCapture", "Legacy capture failed", e)
            lock.elapsed()
            Result.failure(e)
        }
    }

    private suspend fun drawViewHierarchies(
        request: CaptureRequest,
        canvas: Canvas,
    ): ScrollableAncestry? {
        // Always capture ancestrySnapshot if snapshotProvider is available (even if rendering aborts)
        val ancestrySnapshot =
            request.snapshotProvider?.let { snapshotProvider ->
                try {
                    // Taken before drawing so the snapshot is returned even when drawing later
                    // throws.
                    snapshotProvider.captureSnapshot(request)
                } catch (e: Exception) {
                    Log.e("LegacyDrawCapture", "Failed to capture occlusion snapshot before legacy draw", e)
                    null
                }
            }

        try {
            // Filter out secure windows - skip from capture entirely
            val nonSecureWindows =
                request.windows.filter { windowInfo ->
                    val isSecure =
                        try {
                            (windowInfo.params.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0
                        } catch (e: Exception) {
                            // If the flags cannot be read, the window is treated as not secure and
                            // drawn.
                            false
                        }
                    if (isSecure) {
                        Log.d("LegacyDrawCapture", "Skipping secure window in legacy capture")
                    }
                    !isSecure
                }

            // With no windows at all this is skipped and the canvas stays as it was.
            if (nonSecureWindows.isEmpty() && request.windows.isNotEmpty()) {
                // All windows are secure - render black frame
                Log.d("LegacyDrawCapture", "All windows are secure, rendering black frame")
                canvas.drawARGB(255, 0, 0, 0) // Opaque black
                return ancestrySnapshot
            }

            // Calculate scale factor to fit content into canvas
            val contentWidth: Float
            val contentHeight: Float
            if (nonSecureWindows.isNotEmpty()) {
                // Content size is the farthest right and bottom edge of any drawn window, because
                // windows are placed at their screen positions.
                contentWidth = nonSecureWindows.fold(0) { acc, windowInfo -> maxOf(acc, windowInfo.bounds.right) }.toFloat()
                contentHeight = nonSecureWindows.fold(0) { acc, windowInfo -> maxOf(acc, windowInfo.bounds.bottom) }.toFloat()
            } else {
                contentWidth = canvas.width.toFloat()
                contentHeight = canvas.height.toFloat()
            }
            val scaleX = if (contentWidth > 0f) canvas.width / contentWidth else 1f
            val scaleY = if (contentHeight > 0f) canvas.height / contentHeight else 1f
            // Clamped to 1 so content is only shrunk, never enlarged. Example: content 1080x2400
            // on a 540x1000 canvas gives min(0.5, 0.4167, 1) = 0.4167 on both axes.
            val scaleFactor = minOf(scaleX, scaleY, 1f) // Use minimum to maintain aspect ratio

            Log.d(
                "LegacyDrawCapture",
                "Content size: ${contentWidth}x$contentHeight, Canvas size: ${canvas.width}x${canvas.height}, Uniform scale: $scaleFactor",
            )

            // Apply uniform scale to preserve aspect ratio
            if (scaleFactor < 1f) {
                // This save is undone by the restore after the loop, so it must stay paired with
                // the same scaleFactor < 1 check.
                canvas.save()
                canvas.scale(scaleFactor, scaleFactor)
            }

            // Render all non-secure windows
            nonSecureWindows.forEach { windowInfo ->
                if (windowInfo.view.isAttachedToWindow) {
                    // Per-window save and restore keeps each window's translate from moving the
                    // next one.
                    canvas.save()
                    // Position windows using their bounds (screen position)
                    // No additional centering needed - scaling handles the sizing
                    canvas.translate(windowInfo.bounds.left.toFloat(), windowInfo.bounds.top.toFloat())

                    // Draw view
                    windowInfo.view.draw(canvas)
                    canvas.restore()
                }
            }

            // Restore canvas if scaled
            if (scaleFactor < 1f) {
                canvas.restore()
            }
        } catch (e: Exception) {
            Log.w("LegacyDrawCapture", "Error drawing view hierarchy", e)
            // Wrapped so callers see a single exception type; executeCapture turns it into a
            // failed Result.
            throw LegacyCaptureException("Failed to draw view hierarchy", e)
        }

        return ancestrySnapshot
    }
}
