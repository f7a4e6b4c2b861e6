/*
 * Builds a new PixelCopyCapturePipeline from the selector's logger and captureConfig.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.capture.pipelines.PixelCopyCapturePipeline

internal fun CapturePipelineSelector.createPixelCopyPipeline() = PixelCopyCapturePipeline(logger, captureConfig)
