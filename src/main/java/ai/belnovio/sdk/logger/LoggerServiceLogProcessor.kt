/*
 * While the given scope is active, this loop moves logs from logChannel into logQueue and flushes
 * them once sessionToken is non-empty.
 */
package ai.belnovio.sdk.logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.LogItem
import unnamed.LoggerService

internal suspend fun LoggerService.logProcessorLoop(launch: CoroutineScope) {
    while (launch.isActive) {
        // Waits at most batchTimeoutMillis for one log and yields null on timeout, so the loop
        // still reaches the flush check.
        val firstLog = withTimeoutOrNull(batchTimeoutMillis) {
            logChannel.receive()
        }

        val logs = mutableListOf<LogItem>()
        firstLog?.let {
            logs.add(it)
        }

        // Drain whatever is already buffered without suspending
        while (!logChannel.isEmpty) {
            logChannel.tryReceive().getOrNull()?.let { logs.add(it) }
        }
        logs.forEach {
            logQueue.put(it)
        }

        if (logQueue.isNotEmpty() && sessionToken.isNotEmpty()) {
            flushLogs()
        }
    }
}
