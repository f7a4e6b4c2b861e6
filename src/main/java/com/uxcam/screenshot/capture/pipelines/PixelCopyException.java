/*
 * Checked exception for the pixel-copy pipeline with a message and cause.
 */
package com.uxcam.screenshot.capture.pipelines;

@SuppressWarnings("unused")
public final class PixelCopyException extends Exception {
    public PixelCopyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
