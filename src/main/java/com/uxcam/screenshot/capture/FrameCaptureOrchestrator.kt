/*
 * Captures one screen frame on the IO dispatcher and, when occlusion is enabled, masks it before
 * returning. The request first gets the cross-platform bridge, then a pipeline is selected and a
 * pooled bitmap is acquired. The capture runs inside regionCollector.collect, so regions gathered
 * during it can replace those the pipeline reports. If the primary pipeline times out or throws,
 * tryFallbackCapture swaps in a fresh pooled bitmap and retries with the fallback pipeline. Failed
 * attempts and failed masking hand the bitmap back through its return callback, while successful
 * results carry that callback onward.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import com.uxcam.screenshot.screenshotTaker.FlutterDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.CaptureAttempt
import unnamed.CaptureLogger
import unnamed.CapturePipeline
import unnamed.CaptureRequest
import unnamed.CaptureResult
import unnamed.CaptureTimer
import unnamed.ScreenshotModule
import unnamed.SnapshotProvider
import unnamed.returnBitmap

internal class FrameCaptureOrchestrator(
  private val pipelineSelector: PipelineSelector,
  private val bitmapPool: BitmapPool,
  private val logger: CaptureLogger,
  private val config: CaptureConfig,
  private val occlusionProcessor: OcclusionProcessor,
  private val snapshotTracker: ComposeSnapshotTracker,
  private val regionCollector: RegionCollector,
) {
  /**
   * Evaluated on every enrichRequest call, so each capture reads the singleton's delegate at that
   * moment rather than at construction.
   */
  private val crossPlatformBridge: () -> FlutterDelegate = {
    ScreenshotModule.getInstance().flutterDelegate
  }

  suspend fun captureFrame(request: CaptureRequest): Result<CaptureResult> =
    withContext(Dispatchers.IO) {
      val timer = CaptureTimer()
      try {
        val enrichedRequest = enrichRequest(request)
        val pipeline = pipelineSelector.select(enrichedRequest)
        val bitmap = bitmapPool.acquire(enrichedRequest.frameSize)
        val returnCallback = bitmapPool.returnCallback
        // A null provider makes withSnapshotProvider leave the request's own provider unchanged.
        val snapshotProvider =
          if (config.occlusionEnabled) ComposeSnapshotProvider(snapshotTracker) else null

        val (attempt, regions) = regionCollector.collect {
          try {
            // The primary and the fallback each get their own timeoutMillis budget, so a capture
            // can take up to about twice this value. TimeoutCancellationException is an Exception
            // subclass, so it must be caught first to reach its own branch.
            withTimeout(config.timeoutMillis) {
              val requestWithProvider = withSnapshotProvider(enrichedRequest, snapshotProvider)
              val result = pipeline.capture(requestWithProvider, bitmap)
              CaptureAttempt(result, bitmap, returnCallback, captureMethodOf(pipeline), requestWithProvider)
            }
          } catch (e: TimeoutCancellationException) {
            captureMethodOf(pipeline)
            // Built for diagnostics only; the fallback receives the original timeout
            CaptureTimeoutException("Capture timed out after ${config.timeoutMillis}ms", null)
            tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
          } catch (e: Exception) {
            captureMethodOf(pipeline)
            tryFallbackCapture(enrichedRequest, bitmap, returnCallback, e, pipeline, snapshotProvider)
          }
        }
        // The timer is stopped before masking, so it measures capture and any fallback only.
        timer.stop()

        val callback = attempt.returnCallback
        val result = attempt.result
        if (result.isFailure) {
          // The attempt's bitmap and callback are used because after a fallback they differ from
          // the ones acquired above.
          returnBitmap(attempt.bitmap, callback)
          return@withContext Result.failure(
            result.exceptionOrNull() ?: Exception("Unknown capture failure")
          )
        }

        val capturedResult = result.getOrThrow()
        // If the collector gathered no regions, the pipeline's own regions are kept.
        val captureResult = capturedResult.copy(
          regions = if (regions.isEmpty()) capturedResult.regions else regions,
          returnCallback = callback,
        )
        if (!config.occlusionEnabled) {
          return@withContext Result.success(captureResult)
        }

        try {
          val processed = occlusionProcessor.processOcclusions(attempt.request, captureResult)
          // A different bitmap means masking drew into a new one.
          if (processed.bitmap != captureResult.bitmap) {
            // The pooled bitmap goes back; the processed copy is not pooled
            returnBitmap(captureResult.bitmap, captureResult.returnCallback)
            Result.success(processed.copy(returnCallback = null))
          } else {
            Result.success(processed)
          }
        } catch (e: Exception) {
          // Without masking the frame must not leave the pipeline
          returnBitmap(captureResult.bitmap, captureResult.returnCallback)
          Result.failure(e)
        }
      } catch (e: Exception) {
        // Errors from setup or from the collector itself end here.
        timer.stop()
        Result.failure(e)
      }
    }

  private fun enrichRequest(request: CaptureRequest): CaptureRequest =
    request.copy(crossPlatformBridge = crossPlatformBridge())

  private fun withSnapshotProvider(
    request: CaptureRequest,
    snapshotProvider: SnapshotProvider?,
  ): CaptureRequest =
    if (snapshotProvider != null && request.snapshotProvider != snapshotProvider) {
      request.copy(snapshotProvider = snapshotProvider)
    } else {
      request
    }

  private fun captureMethodOf(pipeline: CapturePipeline): CaptureMethod = pipeline.captureMethod

  private suspend fun tryFallbackCapture(
    request: CaptureRequest,
    bitmap: Bitmap,
    returnCallback: (Bitmap) -> Unit,
    error: Exception,
    pipeline: CapturePipeline,
    snapshotProvider: SnapshotProvider?,
  ): CaptureAttempt {
    val fallbackPipeline = pipelineSelector.fallbackFor(pipeline)
      ?: return CaptureAttempt(Result.failure(error), bitmap, returnCallback, captureMethodOf(pipeline), request)
    // The primary bitmap is released before a new one is acquired, so the attempt holds only one
    // pooled bitmap.
    returnBitmap(bitmap, returnCallback)
    val fallbackBitmap = bitmapPool.acquire(request.frameSize)
    val fallbackReturnCallback = bitmapPool.returnCallback
    val requestWithProvider = withSnapshotProvider(request, snapshotProvider)
    return withTimeout(config.timeoutMillis) {
      val result = fallbackPipeline.capture(requestWithProvider, fallbackBitmap)
      // The method is recorded as LEGACY_DRAW whichever fallback pipeline was chosen.
      CaptureAttempt(result, fallbackBitmap, fallbackReturnCallback, CaptureMethod.LEGACY_DRAW, requestWithProvider)
    }
  }
}
