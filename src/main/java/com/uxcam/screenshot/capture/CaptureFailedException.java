/*
 * Exception that keeps a primary error and a fallback error, and reports the primary one as its
 * cause, which is null if none was given.
 */
package com.uxcam.screenshot.capture;

@SuppressWarnings("unused")
public final class CaptureFailedException extends Exception {
    private final Throwable primaryError;
    private final Throwable fallbackError;
    private final Throwable cause;

    public CaptureFailedException(
            final String message,
            final Exception error,
            final Exception fallbackError
    ) {
        super(message);

        this.primaryError = error;
        this.fallbackError = fallbackError;
        this.cause = error;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
