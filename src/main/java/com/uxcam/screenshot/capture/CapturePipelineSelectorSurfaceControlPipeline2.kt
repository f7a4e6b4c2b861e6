/*
 * Builds a new SurfaceControlCapturePipeline with no arguments on each call.
 */
package com.uxcam.screenshot.capture

import unnamed.SurfaceControlCapturePipeline

internal fun CapturePipelineSelector.createSurfaceControlPipeline() = SurfaceControlCapturePipeline()
