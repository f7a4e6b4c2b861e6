/*
 * Wraps the root logger with a fixed tag set that is attached to every event it sends; fromPayload
 * builds a new scoped logger whose tags combine the current ones with the payload's, the payload
 * merged second.
 */
package sentry

import io.privonor.core.net.LogLevel
import io.privonor.protection.ProtectionTags

internal class SentryScopedLogger(ctx: Tracker, m: ProtectionTags) : Tracker {
    private val logger: SentryLogger
    private val m: ProtectionTags

    init {
        this.m = ProtectionTags(1)
        // The entries are copied, so later changes to the passed map do not reach this logger.
        this.m.tags.putAll(m.tags)
        // Resolves to the root SentryLogger even when ctx is itself scoped, so chains of scoped
        // loggers never nest.
        logger = ctx.getCurrent()
    }

    override fun log(tag: String, message: String) {
        logger.sendEvent(tag, message, null, LogLevel.ERROR, m.tags)
    }

    override fun logError(tag: String, message: String, t: Throwable) {
        logger.sendEvent(tag, message, t, LogLevel.ERROR, m.tags)
    }

    override fun getCurrent(): SentryLogger {
        return logger
    }

    override fun fromPayload(payload: ProtectionTags): SentryScopedLogger {
        val newM = ProtectionTags(1)
        newM.merge(m)
        newM.merge(payload)
        return SentryScopedLogger(logger, newM)
    }

    fun logWithTags(tag: String, message: String, t: Throwable?, logLevel: LogLevel) {
        logger.sendEvent(tag, message, t, logLevel, m.tags)
    }
}
