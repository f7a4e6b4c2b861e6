package com.uxcam.screenshot.capture;

/**
 * The method used to capture the screenshot
 */
@SuppressWarnings("JDeserializable")
public enum CaptureMethod {
    /**
     * Uses PixelCopy API
     */
    PIXEL_COPY,

    /**
     * Experimental method by capturing Surface Control surfaces
     */
    SURFACE_CONTROL_EXPERIMENTAL,

    /**
     * Captured using `Draw(Canvas)`
     */
    LEGACY_DRAW
}
