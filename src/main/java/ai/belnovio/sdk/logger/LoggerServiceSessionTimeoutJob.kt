package ai.belnovio.sdk.logger

import kotlinx.coroutines.delay
import unnamed.LoggerService

internal suspend fun LoggerService.sessionTimeoutJob() {
    // Waits the full timeout before checking whether a session token arrived.
    delay(sessionTimeoutMillis)

    // Check if `sessionToken` is still empty after the timeout
    if (sessionToken.isEmpty()) {
        // Without a token, queued items are stamped with the local session id instead.
        val sessionId = this@sessionTimeoutJob.sessionId

        // Create a copy of the queue to iterate safely
        val itemsToUpdate = logQueue.toList()

        // Update sessionId for each item
        itemsToUpdate.forEach { dataItem ->
            when (dataItem) {
                is MetricData -> dataItem.sessionId = sessionId
                is LogData -> dataItem.sessionId = sessionId
            }
        }

        // Flushes once, then closes after a short delay so sending can finish.
        flushLogs()

        // Final close after flush
        delay(closeDelayMillis)
        webSocket?.close(closeCode, "Closed Web Socket")
    }
}
