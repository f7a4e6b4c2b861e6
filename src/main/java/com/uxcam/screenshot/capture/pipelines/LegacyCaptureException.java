/*
 * Checked exception for the legacy pipeline holding just a message and a cause.
 */
package com.uxcam.screenshot.capture.pipelines;

@SuppressWarnings("unused")
public final class LegacyCaptureException extends Exception {

    public LegacyCaptureException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
