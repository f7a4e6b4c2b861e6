/*
 * After timeoutMillis, closes the web socket with closeCode if one exists.
 */
package ai.belnovio.sdk.logger

import kotlinx.coroutines.delay
import unnamed.LoggerService

internal suspend fun LoggerService.timeoutJob() {
    delay(timeoutMillis)
    webSocket?.close(closeCode, "Closed Web Socket")
}
