/*
 * Waits reconnectDelayMillis, then reinitializes the web socket for the given environment.
 */
package ai.belnovio.sdk.logger

import kotlinx.coroutines.delay
import unnamed.ConnectionEnvironment
import unnamed.LoggerService

internal suspend fun LoggerService.reconnectJob(environment: ConnectionEnvironment) {
    delay(reconnectDelayMillis)
    initializeWebSocket(environment)
}
