/*
 * Logs tagged messages and errors, and supplies current or payload-scoped loggers.
 */
package sentry;

import io.privonor.protection.m;

public interface Tracker {
    SentryScopedLogger fromPayload(m payload);

    SentryLogger getCurrent();

    void log(String tag, String message);

    void logError(String tag, String message, Throwable error);
}
