/*
 * Builds a new LegacyCapturePipeline with the selector's logger on each call.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.capture.pipelines.LegacyCapturePipeline

internal fun CapturePipelineSelector.createLegacyPipeline() = LegacyCapturePipeline(logger)
