package com.uxcam.screenshot.ai;

import androidx.annotation.Keep;

import unnamed.Provided;

/**
 * No-op engine used when the AI Text Occlusion module implementation is not included.
 */
@Keep
@Provided
public final class NoOpAITextOcclusionEngine extends ScreenshotFallbackAITextOcclusionEngine {}
