/*
 * Checked exception that carries only a message and an underlying cause.
 */
package com.uxcam.screenshot.capture;

@SuppressWarnings("unused")
public final class CaptureTimeoutException extends Exception {
    public CaptureTimeoutException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
